// Stand-in for the Spigot 1.16.2 server's class of this name, not the server.
package org.bukkit.craftbukkit.v1_16_R2;

import java.util.ArrayList;

import net.minecraft.server.v1_16_R2.Entity;
import net.minecraft.server.v1_16_R2.EntityLiving;
import net.minecraft.server.v1_16_R2.WorldServer;

import org.bukkit.Bukkit;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.craftbukkit.v1_16_R2.entity.CraftLivingEntity;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;

public class CraftWorld implements World {
    private final WorldServer world;

    public CraftWorld(WorldServer world) {
        this.world = world;
    }

    public WorldServer getHandle() {
        return world;
    }

    @Override
    public long getTime() {
        return world.time;
    }

    @Override
    public void spawnParticle(Particle particle, Location location, int count) {
        // This only prints, while the server sends particles to nearby players.
        Bukkit.getServer().print("particle " + particle + " x" + count + " at " + location);
    }

    @Override
    public void playSound(Location location, Sound sound, float volume, float pitch) {
        Bukkit.getServer().print("sound " + sound + " at " + location);
    }

    @Override
    public void playEffect(Location location, Effect effect, int data) {
        Bukkit.getServer().print("effect " + effect + " at " + location);
    }

    /** Damage falls off with distance as a vanilla explosion's does, blocks aside. */
    @Override
    public boolean createExplosion(Location location, float power) {
        Bukkit.getServer().print("explosion of power " + power + " at " + location);
        for (Entity entity : new ArrayList<>(world.entities.values())) {
            if (!(entity instanceof EntityLiving) || !entity.isAlive()) {
                continue;
            }
            CraftLivingEntity victim = (CraftLivingEntity) entity.getBukkitEntity();
            // Exposure counts as full here, so no block shields a victim. Unlike the server, no
            // block breaks and no entity is pushed.
            double impact = 1 - victim.getLocation().distance(location) / (2 * power);
            if (impact <= 0) {
                continue;
            }
            EntityDamageEvent event = new EntityDamageEvent(victim, DamageCause.BLOCK_EXPLOSION,
                    (impact * impact + impact) / 2 * 7 * 2 * power + 1);
            Bukkit.getServer().getPluginManager().callEvent(event);
            if (!event.isCancelled()) {
                victim.damage(event.getDamage(), event.getCause());
            }
        }
        return true;
    }
}
