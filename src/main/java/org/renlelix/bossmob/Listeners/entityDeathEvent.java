/*
 * Rewards a player for killing one of the plugin's custom zombies or skeletons at night. For each
 * custom type it runs that type's configured command for the killer and changes the drops. Boss
 * and horde-leader deaths go through Util.importantDeath with a sound and particle, and boss kills
 * are also announced to the whole server. Kills made by non-players, of other mob kinds or during
 * the day leave the event unchanged.
 */
package org.renlelix.bossmob.Listeners;

import net.minecraft.server.v1_16_R2.EntitySkeleton;
import net.minecraft.server.v1_16_R2.EntityZombie;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.craftbukkit.v1_16_R2.entity.CraftEntity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Skeleton;
import org.bukkit.entity.Zombie;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;
import org.renlelix.bossmob.BossMob;
import org.renlelix.bossmob.Mobs.Skeletons.BasicSkeleton;
import org.renlelix.bossmob.Mobs.Skeletons.BossSkeleton;
import org.renlelix.bossmob.Mobs.Skeletons.MiddleSkeleton;
import org.renlelix.bossmob.Mobs.Zombies.BasicZombie;
import org.renlelix.bossmob.Mobs.Zombies.BossZombie;
import org.renlelix.bossmob.Mobs.Zombies.Horde.HordeLeader;
import org.renlelix.bossmob.Mobs.Zombies.MiddleZombie;
import org.renlelix.bossmob.Util.Config;
import org.renlelix.bossmob.Util.Util;

public class entityDeathEvent implements Listener {

    private BossMob plugin;

    public entityDeathEvent(BossMob plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void onEntityDeath(EntityDeathEvent event) {

        LivingEntity entity = event.getEntity();
        // The server-side handle is what identifies a custom class; the Bukkit type only tells a
        // zombie from a skeleton.
        net.minecraft.server.v1_16_R2.Entity handle = ((CraftEntity) entity).getHandle();

        //-----------------RETURNS-------------------
        if (!(event.getEntity().getKiller() instanceof Player)) return;
        // A vanilla zombie or skeleton also passes this check, but it matches none of the custom
        // branches below and gets no reward.
        if (!(entity instanceof Zombie) && !(entity instanceof Skeleton)) return;

        //-----------------GET---------------------
        Location loc = entity.getLocation();
        World world = loc.getWorld();

        //-----------------RETURNS-------------------
        if (!Util.isNight(world)) return; //если сейчас день - награды не выдаются

        //-----------------GET---------------------
        Player player = event.getEntity().getKiller();
        // Config is built for each death, and only after the early returns, so ignored deaths
        // never create one.
        Config config = new Config(plugin);

        // Each branch reads its own config section. For example, a BasicZombie kill runs
        // mobs.zombies.types.basic.command and picks a drop from mobs.zombies.types.basic.drops.
        if (handle instanceof EntityZombie) {
            if (handle instanceof BasicZombie) {
                Util.runCommand(player, config.getStringPath("mobs.zombies.types.basic.command"));
                Util.changeDrops(event, config.getRandomDrop("mobs.zombies.types.basic.drops"));
            } else if (handle instanceof MiddleZombie) {
                Util.runCommand(player, config.getStringPath("mobs.zombies.types.middle.command"));
                Util.changeDrops(event, config.getRandomDrop("mobs.zombies.types.middle.drops"));
            } else if (handle instanceof BossZombie) {
                Util.runCommand(player, config.getStringPath("mobs.zombies.types.boss.command"));
                // Boss deaths pass the drop list to importantDeath instead of changeDrops. The
                // location is captured earlier, so the sound and particle play where the mob died.
                Util.importantDeath(Sound.ENTITY_WITHER_DEATH, Particle.EXPLOSION_HUGE, loc, config.getRandomDrop("mobs.zombies.types.boss.drops"), event);
                // The broadcast text comes from Config.getKillMessage, given the message path, the
                // path of the boss name and the killer, then run through Util.format.
                Bukkit.getServer().broadcastMessage(Util.format(config.getKillMessage("messages.bossDeathMessage", "mobs.zombies.types.boss.name", player)));
            } else if (handle instanceof HordeLeader) {
                // The horde leader gets its own command and an important death, but no server-wide
                // announcement.
                Util.runCommand(player, config.getStringPath("mobs.zombies.types.horde.command"));
                Util.importantDeath(Sound.ENTITY_ZOMBIE_HORSE_DEATH, Particle.SMOKE_LARGE, loc, config.getRandomDrop("mobs.zombies.types.boss.drops"), event);
            }
        }
        else if (handle instanceof EntitySkeleton) {
            if (handle instanceof BasicSkeleton) {
                Util.runCommand(player, config.getStringPath("mobs.skeletons.types.basic.command"));
                Util.changeDrops(event, config.getRandomDrop("mobs.skeletons.types.basic.drops"));
            } else if (handle instanceof MiddleSkeleton) {
                Util.runCommand(player, config.getStringPath("mobs.skeletons.types.middle.command"));
                Util.changeDrops(event, config.getRandomDrop("mobs.skeletons.types.middle.drops"));
            } else if (handle instanceof BossSkeleton) {
                Util.runCommand(player, config.getStringPath("mobs.skeletons.types.boss.command"));
                Util.importantDeath(Sound.ENTITY_WITHER_SKELETON_DEATH, Particle.SOUL_FIRE_FLAME, loc, config.getRandomDrop("mobs.skeletons.types.boss.drops"), event);
                Bukkit.getServer().broadcastMessage(Util.format(config.getKillMessage("messages.bossDeathMessage", "mobs.skeletons.types.boss.name", player)));
            }
        }
    }
}
