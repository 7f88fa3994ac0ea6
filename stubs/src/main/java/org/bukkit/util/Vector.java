// Stand-in for the Spigot 1.16.2 server's class of this name, not the server.
package org.bukkit.util;

import java.util.Locale;

public class Vector {
    private double x, y, z;

    public Vector(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Vector multiply(double factor) {
        x *= factor;
        y *= factor;
        z *= factor;
        return this;
    }

    public Vector setY(double y) {
        this.y = y;
        return this;
    }

    @Override
    public String toString() {
        return String.format(Locale.ROOT, "%.1f %.1f %.1f", x + 0.0, y + 0.0, z + 0.0);
    }
}
