// Stand-in for the Spigot 1.16.2 server's class of this name, not the server.
package net.minecraft.server.v1_16_R2;

import java.util.Locale;

import org.bukkit.craftbukkit.v1_16_R2.entity.CraftEntity;

public abstract class Entity {
    private static int nextId = 1;

    public final int id = nextId++;
    public final WorldServer world;
    public double locX, locY, locZ;
    public float yaw;
    public boolean dead;
    private ChatComponentText customName;
    private boolean customNameVisible;
    private CraftEntity bukkitEntity;

    protected Entity(WorldServer world) {
        this.world = world;
    }

    /**
     * Only the three coordinates are stored here, whereas the server's setPosition also moves the
     * entity's bounding box to the new spot.
     */
    public void setPosition(double x, double y, double z) {
        locX = x;
        locY = y;
        locZ = z;
    }

    public void setCustomName(ChatComponentText name) {
        customName = name;
    }

    public void setCustomNameVisible(boolean visible) {
        customNameVisible = visible;
    }

    public boolean isAlive() {
        return !dead;
    }

    public CraftEntity getBukkitEntity() {
        if (bukkitEntity == null) {
            bukkitEntity = CraftEntity.of(this);
        }
        return bukkitEntity;
    }

    /** Id, class, custom name (and whether it shows) and position, as the console prints them. */
    @Override
    public String toString() {
        return String.format(Locale.ROOT, "#%d %s \"%s\"%s at %.1f %.1f %.1f", id, getClass().getSimpleName(),
                customName == null ? "" : customName.getText(), customNameVisible ? " (shown)" : "", locX, locY, locZ);
    }
}
