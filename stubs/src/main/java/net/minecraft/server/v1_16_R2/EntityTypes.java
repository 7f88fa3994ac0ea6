// Stand-in for the Spigot 1.16.2 server's class of this name, not the server.
package net.minecraft.server.v1_16_R2;

public final class EntityTypes {
    public static final EntityTypes ZOMBIE = new EntityTypes();
    public static final EntityTypes SKELETON = new EntityTypes();
}
