// Stand-in for the Spigot 1.16.2 server's class of this name, not the server.
package org.bukkit.entity;

import java.util.List;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.util.Vector;

public interface Entity extends CommandSender {
    Location getLocation();

    World getWorld();

    /** The entities in the box that reaches x, y and z each way from this one, itself left out. */
    List<Entity> getNearbyEntities(double x, double y, double z);

    void setVelocity(Vector velocity);
}
