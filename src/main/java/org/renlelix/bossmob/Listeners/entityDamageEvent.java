package org.renlelix.bossmob.Listeners;

import org.bukkit.craftbukkit.v1_16_R2.entity.CraftEntity;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.renlelix.bossmob.Mobs.Skeletons.BossSkeleton;
import org.renlelix.bossmob.Mobs.Zombies.BossZombie;

/**
 * Keeps the bosses from being blown up by their own abilities: the TNT rain and the explosive
 * arrow go off right next to them.
 */
public class entityDamageEvent implements Listener {

    @EventHandler
    public void onEntityDamage(EntityDamageEvent event) {
        net.minecraft.server.v1_16_R2.Entity handle = ((CraftEntity) event.getEntity()).getHandle();
        if ((handle instanceof BossZombie || handle instanceof BossSkeleton)
                && event.getCause() == EntityDamageEvent.DamageCause.BLOCK_EXPLOSION) {
            event.setCancelled(true);
        }
    }
}
