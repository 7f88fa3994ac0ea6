// Stand-in for the Spigot 1.16.2 server's class of this name, not the server.
package org.bukkit.entity;

import org.bukkit.inventory.EntityEquipment;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.projectiles.ProjectileSource;

public interface LivingEntity extends Entity, ProjectileSource {
    EntityEquipment getEquipment();

    boolean addPotionEffect(PotionEffect effect);

    PotionEffect getPotionEffect(PotionEffectType type);

    /** The player who killed it, or null. */
    Player getKiller();
}
