// Stand-in for the Spigot 1.16.2 server's class of this name, not the server.
package net.minecraft.server.v1_16_R2;

public class EntityArrow extends Entity {
    public final Entity shooter;

    public EntityArrow(WorldServer world, Entity shooter) {
        super(world);
        this.shooter = shooter;
    }
}
