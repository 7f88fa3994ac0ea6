// Stand-in for the Spigot 1.16.2 server's class of this name, not the server.
package org.bukkit.event;

public abstract class Event {
    public String getEventName() {
        return getClass().getSimpleName();
    }
}
