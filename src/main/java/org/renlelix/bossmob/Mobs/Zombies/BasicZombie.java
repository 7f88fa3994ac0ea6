/*
 * Builds an NMS zombie at a location from the mobs.zombies.types.basic config section. It applies
 * name, damage and max health to the entity, then weapon and armor through its Bukkit wrapper.
 */
package org.renlelix.bossmob.Mobs.Zombies;

import net.minecraft.server.v1_16_R2.ChatComponentText;
import net.minecraft.server.v1_16_R2.EntityTypes;
import net.minecraft.server.v1_16_R2.EntityZombie;

import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_16_R2.CraftWorld;
import org.bukkit.entity.LivingEntity;
import org.renlelix.bossmob.BossMob;
import org.renlelix.bossmob.Util.Config;
import org.renlelix.bossmob.Util.Util;

public class BasicZombie extends EntityZombie {
    private BossMob plugin;
    public BasicZombie(Location loc, BossMob plugin) {
        // The location's world must be a CraftWorld, whose handle is the NMS world. The entity is
        // created and positioned but not added to that world by this constructor.
        super(EntityTypes.ZOMBIE, ((CraftWorld)loc.getWorld()).getHandle());
        this.plugin = plugin;
        Config c = new Config(plugin);
        this.setPosition(loc.getX(), loc.getY(), loc.getZ());
        this.setCustomNameVisible(true);
        // The name is Util.format's string wrapped in a plain ChatComponentText, rather than the
        // component from Util.formatChatComponent that the skeletons use.
        this.setCustomName(new ChatComponentText(Util.format(c.getStringPath("mobs.zombies.types.basic.name"))));
        Util.setDamage(this, c.getDoublePath("mobs.zombies.types.basic.damage"));
        Util.setMaxHealth(this, c.getDoublePath("mobs.zombies.types.basic.health"));
        LivingEntity le = (LivingEntity) this.getBukkitEntity();
        Util.setWeapon(c.getStringPath("mobs.zombies.types.basic.weapon"), le);
        Util.addArmor(c.getMatchingArmor("mobs.zombies.types.basic.armor"), le);

    }
}
