/*
 * Builds an NMS skeleton at the given location and configures it from the
 * mobs.skeletons.types.basic config section, read through Config. Name, damage and max health are
 * applied to the NMS entity. Weapon and armor are applied through its Bukkit wrapper.
 */
package org.renlelix.bossmob.Mobs.Skeletons;

import net.minecraft.server.v1_16_R2.EntitySkeleton;
import net.minecraft.server.v1_16_R2.EntityTypes;

import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_16_R2.CraftWorld;
import org.bukkit.entity.LivingEntity;
import org.renlelix.bossmob.BossMob;
import org.renlelix.bossmob.Util.Config;
import org.renlelix.bossmob.Util.Util;

public class BasicSkeleton extends EntitySkeleton {
    private BossMob plugin;

    public BasicSkeleton(Location loc, BossMob plugin) {

        // Casting to CraftWorld requires a CraftBukkit world, whose handle is the NMS world. The
        // constructor only positions the entity; it does not add it to that world.
        super(EntityTypes.SKELETON, ((CraftWorld) loc.getWorld()).getHandle());
        this.plugin = plugin;
        Config c = new Config(plugin);
        this.setPosition(loc.getX(), loc.getY(), loc.getZ());
        this.setCustomNameVisible(true);

        this.setCustomName(Util.formatChatComponent(c.getStringPath("mobs.skeletons.types.basic.name")));
        Util.setDamage(this, c.getDoublePath("mobs.skeletons.types.basic.damage"));
        Util.setMaxHealth(this, c.getDoublePath("mobs.skeletons.types.basic.health"));
        // Util's equipment helpers take a Bukkit LivingEntity, so the wrapper of this NMS entity
        // is used here.
        LivingEntity le = (LivingEntity) this.getBukkitEntity();
        Util.setWeapon(c.getStringPath("mobs.skeletons.types.basic.weapon"), le);
        Util.addArmor(c.getMatchingArmor("mobs.skeletons.types.basic.armor"), le);


    }
}
