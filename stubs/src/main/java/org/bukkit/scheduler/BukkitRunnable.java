// Stand-in for the Spigot 1.16.2 server's class of this name, not the server.
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.plugin.Plugin;

public abstract class BukkitRunnable implements Runnable {
    private boolean cancelled;

    /** Runs the task once delay ticks have passed (the next tick for 0), then every period ticks. */
    public void runTaskTimer(Plugin plugin, long delay, long period) {
        Server server = Bukkit.getServer();
        long[] next = {server.currentTick + Math.max(1, delay)};
        server.tasks.add(() -> {
            if (!cancelled && server.currentTick >= next[0]) {
                next[0] += period;
                run();
            }
            return !cancelled;
        });
    }

    /** The stand-in has one thread, so asynchronous tasks run on its tick loop as well. */
    public void runTaskTimerAsynchronously(Plugin plugin, long delay, long period) {
        runTaskTimer(plugin, delay, period);
    }

    public void cancel() {
        cancelled = true;
    }
}
