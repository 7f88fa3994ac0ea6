/*
 * Builds an NMS zombie from the mobs.zombies.types.middle config section. It sets name, damage,
 * max health and armor but no weapon. An overridden initPathfinder adds a priority-1 goal toward
 * the nearest EntityHuman.
 */
package org.renlelix.bossmob.Mobs.Zombies;

import net.minecraft.server.v1_16_R2.ChatComponentText;
import net.minecraft.server.v1_16_R2.EntityHuman;
import net.minecraft.server.v1_16_R2.EntityTypes;
import net.minecraft.server.v1_16_R2.EntityZombie;
import net.minecraft.server.v1_16_R2.PathfinderGoalNearestAttackableTarget;

import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_16_R2.CraftWorld;
import org.bukkit.entity.LivingEntity;
import org.renlelix.bossmob.BossMob;
import org.renlelix.bossmob.Util.Config;
import org.renlelix.bossmob.Util.Util;

public class MiddleZombie extends EntityZombie {
    private BossMob plugin;
    public MiddleZombie(Location loc, BossMob plugin) {
        super(EntityTypes.ZOMBIE, ((CraftWorld)loc.getWorld()).getHandle());
        this.plugin = plugin;
        Config c = new Config(plugin);
        this.setPosition(loc.getX(), loc.getY(), loc.getZ());
        this.setCustomNameVisible(true);
        this.setCustomName(new ChatComponentText(Util.format(c.getStringPath("mobs.zombies.types.middle.name"))));
        // Runs the override below, so the player-targeting goal is present once construction ends.
        this.initPathfinder();
        Util.setDamage(this, c.getDoublePath("mobs.zombies.types.middle.damage"));
        Util.setMaxHealth(this, c.getDoublePath("mobs.zombies.types.middle.health"));
        LivingEntity le = (LivingEntity) this.getBukkitEntity();
        Util.addArmor(c.getMatchingArmor("mobs.zombies.types.middle.armor"), le);

    }
    /**
     * The parent's goals are kept, and one goal that seeks the nearest human with a line-of-sight
     * check is added at priority 1.
     */
    @Override
    public void initPathfinder() {
        super.initPathfinder();
        this.goalSelector.a(1, new PathfinderGoalNearestAttackableTarget(this, EntityHuman.class, true));
    }
}
