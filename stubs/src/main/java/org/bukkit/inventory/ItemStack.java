// Stand-in for the Spigot 1.16.2 server's class of this name, not the server.
package org.bukkit.inventory;

import java.util.Objects;

import org.bukkit.Material;

public class ItemStack {
    private final Material type;

    public ItemStack(Material type) {
        this.type = Objects.requireNonNull(type, "Material cannot be null");
    }

    public Material getType() {
        return type;
    }

    @Override
    public String toString() {
        return type.name();
    }
}
