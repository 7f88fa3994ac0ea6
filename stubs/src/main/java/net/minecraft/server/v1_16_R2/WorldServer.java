// Stand-in for the Spigot 1.16.2 server's class of this name, not the server.
package net.minecraft.server.v1_16_R2;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.v1_16_R2.CraftWorld;
import org.bukkit.event.entity.EntitySpawnEvent;

/** The one world: its entities by id and its time of day. */
public class WorldServer {
    public final Map<Integer, Entity> entities = new LinkedHashMap<>();
    public long time;
    private final CraftWorld world = new CraftWorld(this);

    public CraftWorld getWorld() {
        return world;
    }

    /** Adds the entity unless a handler of its EntitySpawnEvent cancels the spawn. */
    public boolean addEntity(Entity entity) {
        EntitySpawnEvent event = new EntitySpawnEvent(entity.getBukkitEntity());
        Bukkit.getServer().getPluginManager().callEvent(event);
        if (event.isCancelled()) {
            Bukkit.getServer().print("spawn cancelled: " + entity);
            return false;
        }
        add(entity);
        return true;
    }

    /** Adds with no event, as a player joins. */
    public void add(Entity entity) {
        entities.put(entity.id, entity);
        Bukkit.getServer().print("added " + entity);
    }

    public void remove(Entity entity) {
        entities.remove(entity.id);
        Bukkit.getServer().print("removed " + entity);
    }
}
