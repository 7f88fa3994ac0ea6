/*
 * Static helpers for boss abilities. Each acts around a living entity: a strength buff, a launch
 * of nearby players, or a pattern of explosions. Players are found with a box that reaches 15
 * blocks from the entity on each axis. The empower, push and tntRain helpers send each such player
 * the given message, formatted by Util.format. The tntRain and explosiveArrow helpers route every
 * blast through spawnExplosion, so all of them share the same power of 5.
 */
package org.renlelix.bossmob.Mobs;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.renlelix.bossmob.BossMob;
import org.renlelix.bossmob.Util.Util;

public class MobsUtil {

    private BossMob plugin;

    public MobsUtil(BossMob plugin) {
        this.plugin = plugin;
    }

    /**
     * Strength lasts duration seconds, since potion durations are in ticks at 20 per second:
     * 10 gives 200 ticks. amplifier 0 is level I.
     */
    public static void empower(LivingEntity en, int duration, int amplifier, String message) {
        en.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, duration * 20, amplifier));
        // getNearbyEntities does not include the entity itself, and only Player instances among
        // the results get the message.
        for (Entity e : en.getNearbyEntities(15, 15, 15)) {

            if (e instanceof Player) {
                Player p = (Player) e;
                p.sendMessage(Util.format(message));

            }
        }
    }

    public static void push(LivingEntity en, String message) {
        Location location = en.getLocation();


        for (Entity e : en.getNearbyEntities(15, 15, 15)) {
            if (e instanceof Player) {
                Player p = (Player) e;
                // The push comes from the mob's facing direction scaled by 4, with Y replaced by
                // 5. So every player is flung the same way, whatever side of the mob they stand
                // on.
                p.setVelocity(location.getDirection().multiply(4).setY(5));
                p.sendMessage(Util.format(message));

            }

        }
    }

    public static void tntRain(LivingEntity en, String message) {
        Location location = en.getLocation();
        for (Entity e : en.getNearbyEntities(15, 15, 15)) {
            if (e instanceof Player) {
                Player p = (Player) e;
                p.sendMessage(Util.format(message));
            }
        }

        // The messages go out before the blasts. Eight explosions land at the mob's own height, at
        // these offsets: X ±5 and ±10, Z ±5, and the diagonals (+5, +10) and (−5, −10).
        spawnExplosion(location.getWorld(), location.getX() + 5, location.getY(), location.getZ());
        spawnExplosion(location.getWorld(), location.getX() - 5, location.getY(), location.getZ());
        spawnExplosion(location.getWorld(), location.getX() + 10, location.getY(), location.getZ());
        spawnExplosion(location.getWorld(), location.getX() - 10, location.getY(), location.getZ());
        spawnExplosion(location.getWorld(), location.getX(), location.getY(), location.getZ() + 5);
        spawnExplosion(location.getWorld(), location.getX(), location.getY(), location.getZ() - 5);
        spawnExplosion(location.getWorld(), location.getX() + 5, location.getY(), location.getZ() + 10);
        spawnExplosion(location.getWorld(), location.getX() - 5, location.getY(), location.getZ() - 10);


    }

    public static void spawnExplosion(World world, double x, double y, double z) {
        // All explosions from this class pass through here with power 5.
        world.createExplosion(new Location(world, x, y, z), 5);


    }

    public static void explosiveArrow(Location loc) {

        // The two identical calls stack two blasts on the same spot, one after the other.
        spawnExplosion(loc.getWorld(), loc.getX(), loc.getY(), loc.getZ());
        spawnExplosion(loc.getWorld(), loc.getX(), loc.getY(), loc.getZ());


    }


}
