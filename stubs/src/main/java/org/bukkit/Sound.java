// Stand-in for the Spigot 1.16.2 server's class of this name, not the server.
package org.bukkit;

public enum Sound {
    BLOCK_WET_GRASS_BREAK, ENTITY_GENERIC_EXPLODE, ENTITY_WITHER_DEATH, ENTITY_WITHER_SKELETON_DEATH,
    ENTITY_ZOMBIE_HORSE_DEATH
}
