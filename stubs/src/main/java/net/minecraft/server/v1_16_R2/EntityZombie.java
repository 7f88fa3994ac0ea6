// Stand-in for the Spigot 1.16.2 server's class of this name, not the server.
package net.minecraft.server.v1_16_R2;

public class EntityZombie extends EntityInsentient {
    public EntityZombie(EntityTypes type, WorldServer world) {
        super(world, 20, 3, 0.23);
    }
}
