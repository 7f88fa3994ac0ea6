// Stand-in for the Spigot 1.16.2 server's class of this name, not the server.
package net.minecraft.server.v1_16_R2;

public final class GenericAttributes {
    public static final AttributeBase MAX_HEALTH = new AttributeBase();
    public static final AttributeBase ATTACK_DAMAGE = new AttributeBase();
    public static final AttributeBase MOVEMENT_SPEED = new AttributeBase();
}
