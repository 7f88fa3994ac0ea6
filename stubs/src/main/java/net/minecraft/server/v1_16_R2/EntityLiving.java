// Stand-in for the Spigot 1.16.2 server's class of this name, not the server.
package net.minecraft.server.v1_16_R2;

import java.util.HashMap;
import java.util.Map;

public abstract class EntityLiving extends Entity {
    private final Map<AttributeBase, AttributeModifiable> attributes = new HashMap<>();
    public float health;

    protected EntityLiving(WorldServer world, double maxHealth, double damage, double speed) {
        super(world);
        getAttributeInstance(GenericAttributes.MAX_HEALTH).setValue(maxHealth);
        getAttributeInstance(GenericAttributes.ATTACK_DAMAGE).setValue(damage);
        getAttributeInstance(GenericAttributes.MOVEMENT_SPEED).setValue(speed);
        health = (float) maxHealth;
    }

    public AttributeModifiable getAttributeInstance(AttributeBase attribute) {
        return attributes.computeIfAbsent(attribute, a -> new AttributeModifiable());
    }

    public float getMaxHealth() {
        return (float) getAttributeInstance(GenericAttributes.MAX_HEALTH).getValue();
    }

    /** Raising the max health leaves the current health as it was; lowering it caps the health. */
    public float getHealth() {
        return Math.min(health, getMaxHealth());
    }

    public void setHealth(float health) {
        this.health = health;
    }

    @Override
    public boolean isAlive() {
        return !dead && getHealth() > 0;
    }
}
