// Stand-in for the Spigot 1.16.2 server's class of this name, not the server.
package net.minecraft.server.v1_16_R2;

public class AttributeModifiable {
    private double value;

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }
}
