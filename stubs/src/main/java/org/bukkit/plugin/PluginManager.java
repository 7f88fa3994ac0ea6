// Stand-in for the Spigot 1.16.2 server's class of this name, not the server.
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.List;
import java.util.Map.Entry;

import org.bukkit.Bukkit;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class PluginManager {
    private final List<Entry<Listener, Method>> handlers = new ArrayList<>();

    /**
     * Unlike Bukkit, this stub ignores the plugin argument and never reads the handler's priority
     * or ignoreCancelled, so callEvent runs handlers in the order they were registered.
     */
    public void registerEvents(Listener listener, Plugin plugin) {
        for (Method method : listener.getClass().getMethods()) {
            if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1) {
                handlers.add(new SimpleEntry<>(listener, method));
            }
        }
    }

    /** Hands the event to each handler whose parameter type it is an instance of. */
    public void callEvent(Event event) {
        for (Entry<Listener, Method> handler : handlers) {
            if (!handler.getValue().getParameterTypes()[0].isInstance(event)) {
                continue;
            }
            try {
                handler.getValue().invoke(handler.getKey(), event);
            } catch (InvocationTargetException e) {
                Bukkit.getServer().print("could not pass " + event.getEventName() + " to "
                        + handler.getKey().getClass().getSimpleName() + ": " + e.getCause());
                e.getCause().printStackTrace();
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
