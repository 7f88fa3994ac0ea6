package org.renlelix.bossmob.Mobs.Skeletons;

import java.util.Random;

/**
 * The skeleton tiers that replace a night-time spawn; the boss then rolls its own config chance.
 */
public enum SkeletonTypes {
    BasicSkeleton, MiddleSkeleton, BossSkeleton;

    public static SkeletonTypes getRandom() {
        return values()[new Random().nextInt(values().length)];
    }
}
