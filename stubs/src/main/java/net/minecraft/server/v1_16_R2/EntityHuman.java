// Stand-in for the Spigot 1.16.2 server's class of this name, not the server.
package net.minecraft.server.v1_16_R2;

/** A player. */
public class EntityHuman extends EntityLiving {
    public final String name;

    public EntityHuman(WorldServer world, String name) {
        super(world, 20, 1, 0.1);
        this.name = name;
        setCustomName(new ChatComponentText(name));
    }
}
