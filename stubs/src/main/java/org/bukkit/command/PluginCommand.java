// Stand-in for the Spigot 1.16.2 server's class of this name, not the server.
package org.bukkit.command;

/** A command that plugin.yml declares. */
public class PluginCommand extends Command {
    private CommandExecutor executor;

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    public boolean execute(CommandSender sender, String label, String[] args) {
        return executor != null && executor.onCommand(sender, this, label, args);
    }
}
