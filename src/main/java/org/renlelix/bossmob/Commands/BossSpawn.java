package org.renlelix.bossmob.Commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.renlelix.bossmob.BossMob;
import org.renlelix.bossmob.Mobs.Skeletons.BossSkeleton;
import org.renlelix.bossmob.Mobs.Zombies.BossZombie;
import org.renlelix.bossmob.Util.Util;

public class BossSpawn implements CommandExecutor {

    private BossMob plugin;

    public BossSpawn(BossMob plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        // The label is the name as typed, so an alias of the command does not match here; no
        // argument, an unknown one or a sender that is not a player spawns nothing.
        if (label.equalsIgnoreCase("boss") && args.length > 0 && sender instanceof Player) {
            if (args[0].equalsIgnoreCase("zombie")) {
                Player p = (Player) sender;
                // The boss appears at the sender's own position.
                BossZombie zombie = new BossZombie(p.getLocation(), plugin);
                Util.addMonster(zombie, p.getWorld());
                return true;
            }else if(args[0].equalsIgnoreCase("skeleton")){
                Player p = (Player) sender;
                BossSkeleton skeleton = new BossSkeleton(p.getLocation(), plugin);
                Util.addMonster(skeleton, p.getWorld());
                return true;
            }
        }
        return false;
    }
}
