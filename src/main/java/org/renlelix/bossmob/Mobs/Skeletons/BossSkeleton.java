/*
 * Builds an NMS skeleton at a location using the mobs.skeletons.types.boss config section. It sets
 * a visible name, damage and max health on the NMS entity, then weapon and armor on its Bukkit
 * wrapper.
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

public class BossSkeleton extends EntitySkeleton {
    private BossMob plugin;
    public BossSkeleton(Location loc, BossMob plugin) {

        // The world must be a CraftWorld for this cast. Its handle supplies the NMS world that the
        // entity is created in, although the entity is not spawned here.
        super(EntityTypes.SKELETON, ((CraftWorld) loc.getWorld()).getHandle());
        Config c = new Config(plugin);
        this.setPosition(loc.getX(), loc.getY(), loc.getZ());
        this.setCustomNameVisible(true);

        this.setCustomName(Util.formatChatComponent(c.getStringPath("mobs.skeletons.types.boss.name")));
        Util.setDamage(this, c.getDoublePath("mobs.skeletons.types.boss.damage"));
        Util.setMaxHealth(this, c.getDoublePath("mobs.skeletons.types.boss.health"));
        // Weapon and armor are set through the Bukkit view of this entity, because the Util
        // equipment helpers take a LivingEntity.
        LivingEntity le = (LivingEntity) this.getBukkitEntity();
        Util.setWeapon(c.getStringPath("mobs.skeletons.types.boss.weapon"), le);
        Util.addArmor(c.getMatchingArmor("mobs.skeletons.types.boss.armor"), le);}
}
