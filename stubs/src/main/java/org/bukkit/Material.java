// Stand-in for the Spigot 1.16.2 server's class of this name, not the server.
package org.bukkit;

import java.util.Locale;

/** The materials that the bundled config.yml names, and the vanilla drops. */
public enum Material {
    ARROW, BONE, BOW, DIAMOND, DIAMOND_BOOTS, DIAMOND_CHESTPLATE, DIAMOND_HELMET, DIAMOND_LEGGINGS, DIAMOND_SWORD,
    EMERALD, GOLD_INGOT, GOLDEN_HELMET, GUNPOWDER, IRON_BOOTS, IRON_CHESTPLATE, IRON_HELMET, IRON_INGOT,
    IRON_LEGGINGS, LEATHER_BOOTS, LEATHER_HELMET, NETHERITE_INGOT, ROTTEN_FLESH, STONE_SWORD;

    /** The constant of exactly this name, or null. */
    public static Material getMaterial(String name) {
        try {
            return valueOf(name);
        } catch (IllegalArgumentException unknown) {
            return null;
        }
    }

    /** Like getMaterial, but any case, spaces for underscores and a "minecraft:" prefix pass. */
    public static Material matchMaterial(String name) {
        return getMaterial(name.toUpperCase(Locale.ROOT).replaceFirst("^MINECRAFT:", "").replaceAll("\\s+", "_"));
    }
}
