// Stand-in for the Spigot 1.16.2 server's class of this name, not the server.
package net.minecraft.server.v1_16_R2;

public abstract class EntityInsentient extends EntityLiving {
    public final PathfinderGoalSelector goalSelector = new PathfinderGoalSelector();

    protected EntityInsentient(WorldServer world, double maxHealth, double damage, double speed) {
        super(world, maxHealth, damage, speed);
    }

    /** The vanilla goals are not played here; subclasses add their own. */
    protected void initPathfinder() {
    }
}
