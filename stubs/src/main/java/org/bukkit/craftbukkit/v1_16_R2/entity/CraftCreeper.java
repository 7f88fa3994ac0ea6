// Stand-in for the Spigot 1.16.2 server's class of this name, not the server.
package org.bukkit.craftbukkit.v1_16_R2.entity;

import net.minecraft.server.v1_16_R2.EntityCreeper;

import org.bukkit.entity.Creeper;

public class CraftCreeper extends CraftLivingEntity implements Creeper {
    public CraftCreeper(EntityCreeper entity) {
        super(entity);
    }
}
