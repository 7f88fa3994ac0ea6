// Stand-in for the Spigot 1.16.2 server's class of this name, not the server.
package org.bukkit.craftbukkit.v1_16_R2.entity;

import net.minecraft.server.v1_16_R2.EntityZombie;

import org.bukkit.entity.Zombie;

public class CraftZombie extends CraftLivingEntity implements Zombie {
    public CraftZombie(EntityZombie entity) {
        super(entity);
    }
}
