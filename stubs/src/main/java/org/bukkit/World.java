// Stand-in for the Spigot 1.16.2 server's class of this name, not the server.
package org.bukkit;

public interface World {
    /** Time of day, 0 to 23999. */
    long getTime();

    void spawnParticle(Particle particle, Location location, int count);

    void playSound(Location location, Sound sound, float volume, float pitch);

    void playEffect(Location location, Effect effect, int data);

    /** Hurts each living entity within twice the power of the spot. */
    boolean createExplosion(Location location, float power);
}
