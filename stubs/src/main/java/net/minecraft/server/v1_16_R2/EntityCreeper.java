// Stand-in for the Spigot 1.16.2 server's class of this name, not the server.
package net.minecraft.server.v1_16_R2;

public class EntityCreeper extends EntityInsentient {
    public EntityCreeper(WorldServer world) {
        super(world, 20, 0, 0.25);
    }
}
