// Stand-in for the Spigot 1.16.2 server's class of this name, not the server.
package org.bukkit.craftbukkit.v1_16_R2.entity;

import net.minecraft.server.v1_16_R2.EntityArrow;

import org.bukkit.entity.Arrow;
import org.bukkit.projectiles.ProjectileSource;

public class CraftArrow extends CraftEntity implements Arrow {
    public CraftArrow(EntityArrow entity) {
        super(entity);
    }

    @Override
    public ProjectileSource getShooter() {
        return (ProjectileSource) ((EntityArrow) entity).shooter.getBukkitEntity();
    }
}
