// Stand-in for the Spigot 1.16.2 server's class of this name, not the server.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class EntityDamageEvent extends EntityEvent {
    private final DamageCause cause;
    /**
     * The damage is fixed when the event is built, while the server's event also has setDamage to
     * change it.
     */
    private final double damage;
    private boolean cancelled;

    public EntityDamageEvent(Entity entity, DamageCause cause, double damage) {
        super(entity);
        this.cause = cause;
        this.damage = damage;
    }

    public DamageCause getCause() {
        return cause;
    }

    public double getDamage() {
        return damage;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }

    public enum DamageCause {
        ENTITY_ATTACK, BLOCK_EXPLOSION
    }
}
