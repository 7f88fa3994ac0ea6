// Stand-in for the Spigot 1.16.2 server's class of this name, not the server.
package org.bukkit.craftbukkit.v1_16_R2.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.v1_16_R2.EntityArrow;
import net.minecraft.server.v1_16_R2.EntityCreeper;
import net.minecraft.server.v1_16_R2.EntityHuman;
import net.minecraft.server.v1_16_R2.EntitySkeleton;
import net.minecraft.server.v1_16_R2.EntityZombie;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.util.Vector;

/** The Bukkit side of a net.minecraft.server entity, which it holds as its handle. */
public class CraftEntity implements Entity {
    protected final net.minecraft.server.v1_16_R2.Entity entity;

    protected CraftEntity(net.minecraft.server.v1_16_R2.Entity entity) {
        this.entity = entity;
    }

    /** The CraftEntity of the type that matches the handle. */
    public static CraftEntity of(net.minecraft.server.v1_16_R2.Entity entity) {
        // Only players, zombies, skeletons and creepers are matched. Any other handle is cast to
        // EntityArrow, so another type throws ClassCastException, while the server maps every
        // entity type.
        if (entity instanceof EntityHuman) {
            return new CraftPlayer((EntityHuman) entity);
        } else if (entity instanceof EntityZombie) {
            return new CraftZombie((EntityZombie) entity);
        } else if (entity instanceof EntitySkeleton) {
            return new CraftSkeleton((EntitySkeleton) entity);
        } else if (entity instanceof EntityCreeper) {
            return new CraftCreeper((EntityCreeper) entity);
        }
        return new CraftArrow((EntityArrow) entity);
    }

    public net.minecraft.server.v1_16_R2.Entity getHandle() {
        return entity;
    }

    @Override
    public Location getLocation() {
        // Pitch is always 0 here, while the server gives the entity's own pitch.
        return new Location(getWorld(), entity.locX, entity.locY, entity.locZ, entity.yaw, 0);
    }

    @Override
    public World getWorld() {
        return entity.world.getWorld();
    }

    @Override
    public List<Entity> getNearbyEntities(double x, double y, double z) {
        List<Entity> nearby = new ArrayList<>();
        for (net.minecraft.server.v1_16_R2.Entity other : entity.world.entities.values()) {
            if (other != entity && Math.abs(other.locX - entity.locX) <= x && Math.abs(other.locY - entity.locY) <= y
                    && Math.abs(other.locZ - entity.locZ) <= z) {
                nearby.add(other.getBukkitEntity());
            }
        }
        return nearby;
    }

    @Override
    public void setVelocity(Vector velocity) {
        Bukkit.getServer().print("velocity " + velocity + " given to " + getName());
    }

    /** Only players read messages. */
    @Override
    public void sendMessage(String message) {
    }

    @Override
    public String getName() {
        return entity.getClass().getSimpleName();
    }

    @Override
    public String toString() {
        return entity.toString();
    }
}
