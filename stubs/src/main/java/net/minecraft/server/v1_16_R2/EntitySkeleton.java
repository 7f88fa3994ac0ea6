// Stand-in for the Spigot 1.16.2 server's class of this name, not the server.
package net.minecraft.server.v1_16_R2;

public class EntitySkeleton extends EntityInsentient {
    public EntitySkeleton(EntityTypes type, WorldServer world) {
        super(world, 20, 2, 0.25);
    }
}
