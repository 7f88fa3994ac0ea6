// Stand-in for the Spigot 1.16.2 server's class of this name, not the server.
package org.bukkit.craftbukkit.v1_16_R2.entity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import net.minecraft.server.v1_16_R2.EntityInsentient;
import net.minecraft.server.v1_16_R2.EntityLiving;
import net.minecraft.server.v1_16_R2.GenericAttributes;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Creeper;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Skeleton;
import org.bukkit.entity.Zombie;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.inventory.EntityEquipment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class CraftLivingEntity extends CraftEntity implements LivingEntity {
    private final EntityEquipment equipment = new EntityEquipment();
    private final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<>();
    private Player killer;

    protected CraftLivingEntity(EntityLiving entity) {
        super(entity);
    }

    @Override
    public EntityLiving getHandle() {
        return (EntityLiving) entity;
    }

    @Override
    public EntityEquipment getEquipment() {
        return equipment;
    }

    @Override
    public boolean addPotionEffect(PotionEffect effect) {
        effects.put(effect.getType(), effect);
        Bukkit.getServer().print("potion effect " + effect + " given to " + getName());
        return true;
    }

    @Override
    public PotionEffect getPotionEffect(PotionEffectType type) {
        return effects.get(type);
    }

    @Override
    public Player getKiller() {
        return killer;
    }

    /** A tick passes: each effect counts down and ends at 0. */
    public void tickEffects() {
        effects.replaceAll((type, effect) -> new PotionEffect(type, effect.getDuration() - 1, effect.getAmplifier()));
        effects.values().removeIf(effect -> effect.getDuration() <= 0);
    }

    public void damage(double amount, DamageCause cause) {
        EntityLiving handle = getHandle();
        handle.health = (float) Math.max(0, handle.getHealth() - amount);
        Bukkit.getServer().print(String.format(Locale.ROOT, "%s takes %.1f damage (%s), health %.1f/%.1f", getName(),
                amount, cause, handle.getHealth(), handle.getMaxHealth()));
        if (handle.getHealth() <= 0) {
            die(null);
        }
    }

    /** Fires EntityDeathEvent with the vanilla drops, prints the drops left; a player respawns. */
    public void die(Player killer) {
        this.killer = killer;
        List<ItemStack> drops = new ArrayList<>();
        // Each mob gets a fixed item per kind, while the server rolls its loot tables with random
        // counts.
        if (this instanceof Zombie) {
            drops.add(new ItemStack(Material.ROTTEN_FLESH));
        } else if (this instanceof Skeleton) {
            drops.add(new ItemStack(Material.BONE));
            drops.add(new ItemStack(Material.ARROW));
        } else if (this instanceof Creeper) {
            drops.add(new ItemStack(Material.GUNPOWDER));
        }
        EntityDeathEvent event = new EntityDeathEvent(this, drops);
        getHandle().health = 0;
        Bukkit.getServer().getPluginManager().callEvent(event);
        Bukkit.getServer().print(getName() + " dies, drops " + event.getDrops());
        // A player comes back at once with full health and no effects, while on the server the
        // player respawns from the death screen.
        if (this instanceof Player) {
            effects.clear();
            getHandle().health = getHandle().getMaxHealth();
            Bukkit.getServer().print(getName() + " respawns");
        } else {
            getHandle().dead = true;
            entity.world.remove(entity);
        }
    }

    @Override
    public String toString() {
        EntityLiving handle = getHandle();
        return String.format(Locale.ROOT, "%s health %.1f/%.1f damage %.1f speed %.2f equipment %s effects %s goals %s%s",
                handle, handle.getHealth(), handle.getMaxHealth(),
                handle.getAttributeInstance(GenericAttributes.ATTACK_DAMAGE).getValue(),
                handle.getAttributeInstance(GenericAttributes.MOVEMENT_SPEED).getValue(), equipment, effects.values(),
                handle instanceof EntityInsentient ? ((EntityInsentient) handle).goalSelector.goals : "[]",
                handle.isAlive() ? " alive" : " dead");
    }
}
