/*
 * Builds an NMS skeleton at a location using the mobs.skeletons.types.middle config section. Only
 * the visible name, damage and max health are set; this constructor gives no weapon or armor.
 */
package org.renlelix.bossmob.Mobs.Skeletons;

import net.minecraft.server.v1_16_R2.EntitySkeleton;
import net.minecraft.server.v1_16_R2.EntityTypes;

import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_16_R2.CraftWorld;
import org.renlelix.bossmob.BossMob;
import org.renlelix.bossmob.Util.Config;
import org.renlelix.bossmob.Util.Util;

public class MiddleSkeleton extends EntitySkeleton {
    private BossMob plugin;
    public MiddleSkeleton(Location loc, BossMob plugin) {

        // A CraftWorld is required, because its handle is the NMS world the entity belongs to.
        // Positioning follows, but nothing here adds the entity to the world.
        super(EntityTypes.SKELETON, ((CraftWorld) loc.getWorld()).getHandle());
        this.plugin = plugin;
        Config c = new Config(plugin);
        this.setPosition(loc.getX(), loc.getY(), loc.getZ());
        this.setCustomNameVisible(true);

        this.setCustomName(Util.formatChatComponent(c.getStringPath("mobs.skeletons.types.middle.name")));
        Util.setDamage(this, c.getDoublePath("mobs.skeletons.types.middle.damage"));
        Util.setMaxHealth(this, c.getDoublePath("mobs.skeletons.types.middle.health"));
    }
}
