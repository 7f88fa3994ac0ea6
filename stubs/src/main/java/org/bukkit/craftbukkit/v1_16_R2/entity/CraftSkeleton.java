// Stand-in for the Spigot 1.16.2 server's class of this name, not the server.
package org.bukkit.craftbukkit.v1_16_R2.entity;

import net.minecraft.server.v1_16_R2.EntitySkeleton;

import org.bukkit.entity.Skeleton;

public class CraftSkeleton extends CraftLivingEntity implements Skeleton {
    public CraftSkeleton(EntitySkeleton entity) {
        super(entity);
    }
}
