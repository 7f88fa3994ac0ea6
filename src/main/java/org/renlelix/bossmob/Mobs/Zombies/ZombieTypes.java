package org.renlelix.bossmob.Mobs.Zombies;

import java.util.Random;

/**
 * The zombie tiers that replace a night-time spawn; boss and horde then roll their own config chance.
 */
public enum ZombieTypes {
    BasicZombie, MiddleZombie, BossZombie, HordeLeader;

    public static ZombieTypes getRandom() {
        return values()[new Random().nextInt(values().length)];
    }
}
