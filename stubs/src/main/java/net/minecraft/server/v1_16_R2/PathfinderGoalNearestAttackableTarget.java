// Stand-in for the Spigot 1.16.2 server's class of this name, not the server.
package net.minecraft.server.v1_16_R2;

public class PathfinderGoalNearestAttackableTarget<T extends EntityLiving> extends PathfinderGoal {
    private final Class<T> target;

    public PathfinderGoalNearestAttackableTarget(EntityInsentient entity, Class<T> target, boolean checkSight) {
        this.target = target;
    }

    @Override
    public String toString() {
        return "attack nearest " + target.getSimpleName();
    }
}
