/*
 * Replaces natural zombie and skeleton spawns at night with the plugin's custom mobs. A spawn of a
 * custom mob returns at once, so it is never cancelled or replaced. Otherwise the vanilla spawn is
 * cancelled and a type is drawn from ZombieTypes or SkeletonTypes. Boss and horde types need an
 * extra configured chance roll, and a new boss warns players nearby. Creepers pass the first
 * filter but reach no branch, so they spawn unchanged.
 */
package org.renlelix.bossmob.Listeners;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.craftbukkit.v1_16_R2.entity.CraftEntity;
import org.bukkit.entity.Creeper;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Skeleton;
import org.bukkit.entity.Zombie;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntitySpawnEvent;
import org.renlelix.bossmob.BossMob;
import org.renlelix.bossmob.Mobs.Skeletons.BasicSkeleton;
import org.renlelix.bossmob.Mobs.Skeletons.BossSkeleton;
import org.renlelix.bossmob.Mobs.Skeletons.MiddleSkeleton;
import org.renlelix.bossmob.Mobs.Skeletons.SkeletonTypes;
import org.renlelix.bossmob.Mobs.Zombies.BasicZombie;
import org.renlelix.bossmob.Mobs.Zombies.BossZombie;
import org.renlelix.bossmob.Mobs.Zombies.Horde.HordeLeader;
import org.renlelix.bossmob.Mobs.Zombies.Horde.HordeZombie;
import org.renlelix.bossmob.Mobs.Zombies.MiddleZombie;
import org.renlelix.bossmob.Mobs.Zombies.ZombieTypes;
import org.renlelix.bossmob.Util.Config;
import org.renlelix.bossmob.Util.Util;

public class entitySpawnEvent implements Listener {


    private final BossMob plugin;

    public entitySpawnEvent(BossMob plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void onEntitySpawn(EntitySpawnEvent event) {

        //-----------------CRAFT-------------------
        Entity entity = event.getEntity();

        //-----------------RETURNS-------------------
        if (!(entity instanceof Zombie) && !(entity instanceof Skeleton) && !(entity instanceof Creeper))
            return; //если спавнится эта сущность, то этот эвент не должен не на что влиять

        //-----------------CRAFT-------------------
        CraftEntity craftEntity = (CraftEntity) entity;
        // The custom classes are recognised only through this server-side handle, because the
        // Bukkit entity is a plain Zombie or Skeleton.
        net.minecraft.server.v1_16_R2.Entity handle = craftEntity.getHandle();

        //-----------------RETURNS-------------------
        if (handle instanceof BasicZombie || handle instanceof MiddleZombie || handle instanceof BossZombie || handle instanceof HordeLeader || handle instanceof HordeZombie || handle instanceof BasicSkeleton || handle instanceof MiddleSkeleton || handle instanceof BossSkeleton)
            return; //если спавнится наш моб, то никакие условия в этом классе не нужны

        //-----------------GET---------------------
        Location loc = entity.getLocation();
        World world = loc.getWorld();

        //-----------------RETURNS-------------------
        if (!Util.isNight(world)) return; //если сейчас день - ничего не спавнится

        //-----------------LOGIC-------------------
        Config config = new Config(plugin);

        //--------------------ZOMBIES----------------------------------------
        if (event.getEntity() instanceof Zombie) {

            // The vanilla zombie is removed before any roll. If the boss and horde rolls both
            // fail, nothing spawns in its place.
            event.setCancelled(true); //отменяем спавн зомби и не зависимо ни от чего

            ZombieTypes type = ZombieTypes.getRandom(); //рандомим тип зомби который будет заспавнен
            // Basic and middle draws always spawn. Only the boss and horde cases depend on a
            // further percentage from the config.
            switch (type) {
                case BasicZombie:
                    BasicZombie basicZombie = new BasicZombie(loc, plugin);
                    Util.addMonster(basicZombie, world);
                    break;

                case MiddleZombie:
                    MiddleZombie middleZombie = new MiddleZombie(loc, plugin);
                    Util.addMonster(middleZombie, world);
                    break;

                case BossZombie:
                    // The warning goes to every player within 50 blocks on each axis of the new
                    // boss, a 100-block box, and is sent before addMonster adds the boss to the
                    // world.
                    if (Util.chances(config.getIntPath("mobs.zombies.types.boss.chance"))) {
                        BossZombie bossZombie = new BossZombie(loc, plugin);
                        LivingEntity livingEntity = (LivingEntity) bossZombie.getBukkitEntity();
                        for (Entity e : livingEntity.getNearbyEntities(50, 50, 50)) {
                            if (e instanceof Player) {
                                Player p = (Player) e;
                                p.sendMessage(Util.format(config.getNearMessage("messages.bossSpawnNearPlayer", "mobs.zombies.types.boss.name")));
                            }
                        }
                        Util.addMonster(bossZombie, world);
                        // This break sits inside the if, so it ends the switch only when a boss
                        // actually spawned.
                        break;
                    }
                    // если босс не выпал - пробуем заспавнить орду

                case HordeLeader:
                    // Reached from a HordeLeader draw and from a failed boss roll. For example,
                    // with the boss roll failing and this one succeeding, a BossZombie draw yields
                    // a HordeLeader.
                    if (Util.chances(config.getIntPath("mobs.zombies.types.horde.chance"))) {
                        HordeLeader hordeLeader = new HordeLeader(loc, plugin);
                        Util.addMonster(hordeLeader, world);
                    }
                    break;
            }
        }
        //--------------------SKELETONS----------------------------------------
        else if (event.getEntity() instanceof Skeleton) {
            // As with zombies, the vanilla skeleton is gone whatever the draw gives.
            event.setCancelled(true); //отменяем спавн каркаса и не зависимо ни от чего

            SkeletonTypes type = SkeletonTypes.getRandom(); //рандомим тип каркаса который будет заспавнен
            switch (type) {
                case BasicSkeleton:
                    BasicSkeleton basicSkeleton = new BasicSkeleton(loc, plugin);
                    Util.addMonster(basicSkeleton, world);
                    break;

                case MiddleSkeleton:
                    MiddleSkeleton middleSkeleton = new MiddleSkeleton(loc, plugin);
                    Util.addMonster(middleSkeleton, world);
                    break;

                // No fallthrough here: a failed boss roll ends with no skeleton at all. On success
                // the warning is sent after addMonster instead of before.
                case BossSkeleton:
                    if (Util.chances(config.getIntPath("mobs.skeletons.types.boss.chance"))) {
                        BossSkeleton bossSkeleton = new BossSkeleton(loc, plugin);
                        Util.addMonster(bossSkeleton, world);
                        LivingEntity livingEntity = (LivingEntity) bossSkeleton.getBukkitEntity();
                        for (Entity e : livingEntity.getNearbyEntities(50, 50, 50)) {
                            if (e instanceof Player) {
                                Player p = (Player) e;
                                p.sendMessage(Util.format(config.getNearMessage("messages.bossSpawnNearPlayer", "mobs.skeletons.types.boss.name")));
                            }
                        }
                    }
                    break;
            }
        }
    }

}
