/*
 * Builds a zombie-based leader mob at a given location and, during construction, spawns its horde
 * of HordeZombie followers around it. Name, damage, health and horde size come from the plugin
 * config, while speed is fixed. The constructor order matters: the location field must be stored
 * before spawnHorde runs, because spawnHorde reads it to place each follower. The constructor adds
 * only the followers to the world, through Util.addMonster, and does not add the leader itself.
 */
package org.renlelix.bossmob.Mobs.Zombies.Horde;

import net.minecraft.server.v1_16_R2.EntityHuman;
import net.minecraft.server.v1_16_R2.EntityTypes;
import net.minecraft.server.v1_16_R2.EntityZombie;
import net.minecraft.server.v1_16_R2.PathfinderGoalNearestAttackableTarget;

import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_16_R2.CraftWorld;
import org.renlelix.bossmob.BossMob;
import org.renlelix.bossmob.Util.Config;
import org.renlelix.bossmob.Util.Util;

public class HordeLeader extends EntityZombie {
    private BossMob plugin;

    private Location location;

    public HordeLeader(Location location, BossMob plugin){
        // The location's world must be a CraftWorld, since the cast gets the server world that the
        // entity is created in.
        super(EntityTypes.ZOMBIE, ((CraftWorld) location.getWorld()).getHandle());
        this.plugin = plugin;
        // Kept because spawnHorde reads it, and spawnHorde is called at the end of the
        // constructor.
        this.location = location;

        Config config = new Config(plugin);

        this.setPosition(location.getX(), location.getY(), location.getZ());
        Util.setSpeed(this, 0.2);
        this.setCustomNameVisible(true);
        this.setCustomName(Util.formatChatComponent(config.getStringPath("mobs.zombies.types.horde.leaderName")));

        // A config value of zero, which a missing key yields, leaves the default zombie damage in
        // place.
        Util.setDamage(this, config.getDoublePath("mobs.zombies.types.horde.leaderDamage"));
        Util.setMaxHealth(this, config.getDoublePath("mobs.zombies.types.horde.leaderHealth"));
        initPathfinder();
        spawnHorde();


    }

    // Spawns the horde in pairs, one zombie on each side of the leader along the X axis.
    public void spawnHorde(){
        Config config = new Config(plugin);
        // A missing key gives 0, so no followers are spawned; an amount of 1 also gives no
        // followers.
        int amount = config.getIntPath("mobs.zombies.types.horde.amount");

        int distanceX = 0;
        int distanceXNeg = 0;
        // Runs amount/2 times with integer division and adds two zombies per pass. For
        // example, amount 4 or 5 gives four zombies, at X offsets ±2 and ±4.
        for(int i = 0; i < (amount/2); i++){
            try {
                // Both distances start at zero, so the first pass takes the else branch. Both
                // branches place the same pair of offsets and differ only in the order of the
                // sleep and the increment.
                if(distanceX > 0 && distanceXNeg < 0) {
                    distanceX+=2;
                    Thread.sleep(10);
                    Util.addMonster(new HordeZombie(location, distanceX, plugin), location.getWorld());
                    distanceXNeg-=2;
                    Thread.sleep(10);
                    Util.addMonster(new HordeZombie(location, distanceXNeg, plugin), location.getWorld());
                }else{
                    Thread.sleep(10);
                    distanceX+=2;
                    Util.addMonster(new HordeZombie(location, distanceX, plugin), location.getWorld());
                    distanceXNeg-=2;
                    Thread.sleep(10);
                    Util.addMonster(new HordeZombie(location, distanceXNeg, plugin), location.getWorld());

                }

            } catch (Exception e){
                break;
            }
        }
    }

    @Override
    public void initPathfinder(){
        super.initPathfinder();
        // Added after the inherited goals so that a priority-1 goal makes the leader seek the
        // nearest human.
        this.goalSelector.a(1, new PathfinderGoalNearestAttackableTarget<>(this, EntityHuman.class, false));

    }



}
