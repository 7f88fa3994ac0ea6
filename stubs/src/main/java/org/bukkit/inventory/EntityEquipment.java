// Stand-in for the Spigot 1.16.2 server's class of this name, not the server.
package org.bukkit.inventory;

import java.util.LinkedHashMap;
import java.util.Map;

public class EntityEquipment {
    /** The item in each slot set: HAND, HEAD, CHEST, LEGS, FEET. */
    public final Map<String, ItemStack> slots = new LinkedHashMap<>();

    public void setItemInMainHand(ItemStack item) {
        slots.put("HAND", item);
    }

    public void setHelmet(ItemStack item) {
        slots.put("HEAD", item);
    }

    public void setChestplate(ItemStack item) {
        slots.put("CHEST", item);
    }

    public void setLeggings(ItemStack item) {
        slots.put("LEGS", item);
    }

    public void setBoots(ItemStack item) {
        slots.put("FEET", item);
    }

    @Override
    public String toString() {
        return slots.toString();
    }
}
