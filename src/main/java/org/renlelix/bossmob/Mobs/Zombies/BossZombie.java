/*
 * Builds a boss zombie from the mobs.zombies.types.boss config section. It sets a player-targeting
 * goal, a fixed speed, damage, health, armor and weapon. It also starts a repeating task that
 * circles particles around the zombie. That task reads the zombie's live Bukkit location each
 * second and cancels itself once the NMS entity is no longer alive, so it lasts only as long as
 * the mob.
 */
package org.renlelix.bossmob.Mobs.Zombies;

import net.minecraft.server.v1_16_R2.ChatComponentText;
import net.minecraft.server.v1_16_R2.Entity;
import net.minecraft.server.v1_16_R2.EntityHuman;
import net.minecraft.server.v1_16_R2.EntityTypes;
import net.minecraft.server.v1_16_R2.EntityZombie;
import net.minecraft.server.v1_16_R2.PathfinderGoalNearestAttackableTarget;

import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.craftbukkit.v1_16_R2.CraftWorld;
import org.bukkit.craftbukkit.v1_16_R2.entity.CraftEntity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.scheduler.BukkitRunnable;
import org.renlelix.bossmob.BossMob;
import org.renlelix.bossmob.Util.Config;
import org.renlelix.bossmob.Util.Util;

public class BossZombie extends EntityZombie {
    private BossMob plugin;
    public BossZombie(Location loc, BossMob plugin) {
        super(EntityTypes.ZOMBIE, ((CraftWorld)loc.getWorld()).getHandle());
        this.plugin = plugin;
        Config c = new Config(plugin);
        this.setPosition(loc.getX(), loc.getY(), loc.getZ());
        this.setCustomNameVisible(true);
        this.setCustomName(new ChatComponentText(Util.format(c.getStringPath("mobs.zombies.types.boss.name"))));
        // This calls the override below, so the nearest-player goal is registered at priority 1
        // during construction.
        this.initPathfinder();
        // The speed is fixed at 0.6, not read from config.
        Util.setSpeed(this, 0.6D);
        Util.setDamage(this, c.getDoublePath("mobs.zombies.types.boss.damage"));
        Util.setMaxHealth(this, c.getDoublePath("mobs.zombies.types.boss.health"));

        LivingEntity le = (LivingEntity) this.getBukkitEntity();
        Util.addArmor(c.getMatchingArmor("mobs.zombies.types.boss.armor"), le);
        Util.setWeapon(c.getStringPath("mobs.zombies.types.boss.weapon"), le);
        particles(this, Effect.DRAGON_BREATH);
    }
    @Override
    public void initPathfinder() {
        super.initPathfinder();
        // The goal targets the nearest EntityHuman; the true argument makes it require line of
        // sight.
        this.goalSelector.a(1, new PathfinderGoalNearestAttackableTarget(this, EntityHuman.class, true));
    }

    /**
     * Plays the effect at three points on a circle of radius 2 around the entity, spaced 120
     * degrees apart. Each run moves the points on by 5 degrees.
     */
    public void particles(Entity nmsEntity, Effect effect) {

        CraftEntity entity = nmsEntity.getBukkitEntity();
        World world = entity.getWorld();


        // Three effects circling the entity at 120 degree offsets, advancing 5 degrees per run
        new BukkitRunnable() {


            // This counter lives in the anonymous runnable, so it carries over from one run to the
            // next.
            int degree = 0;

            public void run() {

                if (nmsEntity.isAlive()) {
                    // Each run adds 5 degrees, so 72 runs take it to 360. The next run only resets
                    // it to 0 and draws nothing, so one lap takes 73 runs, about 73 seconds at one
                    // run per second.
                    if (degree < 360) {
                        degree += 5;
                        double radian1 = Math.toRadians(degree);
                        double radian2 = Math.toRadians(degree + 120);
                        double radian3 = Math.toRadians(degree + 240);
                        // Each call returns a fresh Location. Subtracting each offset after its
                        // effect restores the centre before the next point is placed; at 5 degrees
                        // the first point sits about 1.99 along X and 0.17 along Z.
                        Location loc = entity.getLocation();
                        loc.add(Math.cos(radian1) * 2, 0, Math.sin(radian1) * 2);
                        world.playEffect(loc, effect, 20);
                        loc.subtract(Math.cos(radian1) * 2, 0, Math.sin(radian1) * 2);

                        loc.add(Math.cos(radian2) * 2, 0, Math.sin(radian2) * 2);
                        world.playEffect(loc, effect, 20);
                        loc.subtract(Math.cos(radian2) * 2, 0, Math.sin(radian2) * 2);

                        loc.add(Math.cos(radian3) * 2, 0, Math.sin(radian3) * 2);
                        world.playEffect(loc, effect, 20);
                        loc.subtract(Math.cos(radian3) * 2, 0, Math.sin(radian3) * 2);
                    } else {
                        degree = 0;
                    }
                } else {
                    // Cancelling once the mob is dead stops the timer, so the task does not
                    // outlive the entity.
                    cancel();
                }
            }


        }.runTaskTimer(plugin, 0, 20);
    }

}
