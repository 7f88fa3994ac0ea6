/*
 * A plain zombie follower placed at an X offset from a given location, named from config, and set
 * to target the nearest human. Constructing it also plays a particle burst and a sound. It is not
 * added to the world here: HordeLeader.spawnHorde passes each instance to Util.addMonster.
 */
package org.renlelix.bossmob.Mobs.Zombies.Horde;

import net.minecraft.server.v1_16_R2.EntityHuman;
import net.minecraft.server.v1_16_R2.EntityTypes;
import net.minecraft.server.v1_16_R2.EntityZombie;
import net.minecraft.server.v1_16_R2.PathfinderGoalNearestAttackableTarget;

import org.bukkit.Location;
import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.craftbukkit.v1_16_R2.CraftWorld;
import org.bukkit.entity.LivingEntity;
import org.renlelix.bossmob.BossMob;
import org.renlelix.bossmob.Util.Config;
import org.renlelix.bossmob.Util.Util;

public class HordeZombie extends EntityZombie {

    private BossMob plugin;

    public HordeZombie(Location loc, double xDiff, BossMob plugin){
        super(EntityTypes.ZOMBIE, ((CraftWorld) loc.getWorld()).getHandle());

        this.plugin = plugin;
        Config config = new Config(plugin);

        // Only X is shifted. For example, an xDiff of -4 puts the follower four blocks toward
        // negative X from the leader, at the same Y and Z.
        this.setPosition(loc.getX() + xDiff, loc.getY(), loc.getZ());
        this.setCustomNameVisible(true);
        this.setCustomName(Util.formatChatComponent(config.getStringPath("mobs.zombies.types.horde.slaveName")));
        initPathfinder();
        LivingEntity livingEntity = (LivingEntity) this.getBukkitEntity();
        World world = livingEntity.getWorld();
        // The effects use loc, the leader's spot, not the offset position, so every follower in a
        // horde plays them at the same point.
        world.spawnParticle(Particle.SOUL_FIRE_FLAME, loc, 5);
        world.playSound(loc, Sound.BLOCK_WET_GRASS_BREAK, 1f, 1f);
    }

    @Override
    public void initPathfinder(){
        super.initPathfinder();
        this.goalSelector.a(1, new PathfinderGoalNearestAttackableTarget<>(this, EntityHuman.class, false));
    }
}
