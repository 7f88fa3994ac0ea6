// Stand-in for the Spigot 1.16.2 server's class of this name, not the server.
package org.bukkit;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import net.minecraft.server.v1_16_R2.Entity;
import net.minecraft.server.v1_16_R2.EntityArrow;
import net.minecraft.server.v1_16_R2.EntityCreeper;
import net.minecraft.server.v1_16_R2.EntityHuman;
import net.minecraft.server.v1_16_R2.EntityLiving;
import net.minecraft.server.v1_16_R2.EntitySkeleton;
import net.minecraft.server.v1_16_R2.EntityTypes;
import net.minecraft.server.v1_16_R2.EntityZombie;
import net.minecraft.server.v1_16_R2.GenericAttributes;
import net.minecraft.server.v1_16_R2.WorldServer;

import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.craftbukkit.v1_16_R2.entity.CraftLivingEntity;
import org.bukkit.craftbukkit.v1_16_R2.entity.CraftPlayer;
import org.bukkit.entity.Projectile;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * The server: one plugin, one world, the scheduler's tasks, and the console lines that play the
 * part of players and mobs. Each thing a player would see or hear is printed and kept in printed.
 */
public class Server {
    public final List<String> printed = new ArrayList<>();
    public final WorldServer world = new WorldServer();
    public final List<BooleanSupplier> tasks = new ArrayList<>();
    public long currentTick;
    private final PluginManager pluginManager = new PluginManager();
    private JavaPlugin plugin;
    private final CommandSender console = new CommandSender() {
        @Override
        public void sendMessage(String message) {
            print("message to CONSOLE: " + message);
        }

        @Override
        public String getName() {
            return "CONSOLE";
        }
    };

    /**
     * Overwrites the singleton for each new server, unlike Bukkit.setServer, which throws once a
     * server is already set.
     */
    public Server() {
        Bukkit.server = this;
    }

    public void print(String line) {
        System.out.println(line);
        printed.add(line);
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    /**
     * Reads plugin.yml through the loader, creates its main class and enables it; the data folder
     * is plugins/name under the working directory when none is given.
     */
    public JavaPlugin load(ClassLoader loader, File dataFolder) throws Exception {
        Map<?, ?> description;
        try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
            description = new Yaml().load(in);
        }
        Map<String, PluginCommand> commands = new HashMap<>();
        if (description.get("commands") instanceof Map) {
            for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
                commands.put(name.toString().toLowerCase(), new PluginCommand());
            }
        }
        String name = (String) description.get("name");
        plugin = (JavaPlugin) Class.forName((String) description.get("main"), true, loader).getDeclaredConstructor()
                .newInstance();
        plugin.init(this, dataFolder != null ? dataFolder : new File("plugins", name), loader, commands);
        print("enabling " + name);
        // Only a RuntimeException is caught here, whereas Bukkit's plugin loader logs any
        // Throwable thrown while a plugin is enabled.
        try {
            plugin.onEnable();
        } catch (RuntimeException e) {
            print("error enabling " + name + ": " + e);
            e.printStackTrace();
        }
        return plugin;
    }

    public void stop() {
        plugin.onDisable();
        print("disabled");
    }

    /** Runs a command that plugin.yml declares through its executor; prints any other. */
    public boolean dispatchCommand(CommandSender sender, String line) {
        String[] words = line.trim().replaceFirst("^/", "").split("\\s+");
        PluginCommand command = plugin == null ? null : plugin.getCommand(words[0]);
        // A command the plugin does not declare, such as xp or say, is only printed and returns
        // false. A real server would run it as a vanilla command or report it as unknown.
        if (command == null) {
            print("command by " + sender.getName() + ": " + line);
            return false;
        }
        try {
            return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
        } catch (RuntimeException e) {
            print("error in command '" + line + "' by " + sender.getName() + ": " + e);
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Always reports one recipient, however many players are online. Bukkit returns the number
     * that received the message.
     */
    public int broadcastMessage(String message) {
        print("broadcast: " + message);
        return 1;
    }

    /** Time of day and potion effects move on one tick, and the tasks that are due run. */
    public void tick() {
        currentTick++;
        world.time = (world.time + 1) % 24000;
        for (Entity entity : new ArrayList<>(world.entities.values())) {
            if (entity instanceof EntityLiving) {
                ((CraftLivingEntity) entity.getBukkitEntity()).tickEffects();
            }
        }
        for (BooleanSupplier task : new ArrayList<>(tasks)) {
            if (!task.getAsBoolean()) {
                tasks.remove(task);
            }
        }
    }

    /** One console line; see the README for the lines it takes. */
    public void console(String line) {
        String[] w = line.trim().split("\\s+");
        switch (w[0]) {
            case "time":
                world.time = Long.parseLong(w[1]) % 24000;
                break;
            case "tick":
                for (int i = Integer.parseInt(w[1]); i > 0; i--) {
                    tick();
                }
                break;
            case "join":
                EntityHuman human = new EntityHuman(world, w[1]);
                human.setPosition(Double.parseDouble(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4]));
                human.yaw = w.length > 5 ? Float.parseFloat(w[5]) : 0;
                world.add(human);
                break;
            case "as":
                dispatchCommand(player(w[1]), line.trim().split("\\s+", 3)[2]);
                break;
            case "spawn":
                Entity mob = w[1].equals("zombie") ? new EntityZombie(EntityTypes.ZOMBIE, world)
                        : w[1].equals("skeleton") ? new EntitySkeleton(EntityTypes.SKELETON, world)
                        : w[1].equals("creeper") ? new EntityCreeper(world) : null;
                mob.setPosition(Double.parseDouble(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4]));
                world.addEntity(mob);
                break;
            case "hit":
                CraftLivingEntity attacker = living(w[1]);
                CraftPlayer victim = player(w[2]);
                EntityDamageByEntityEvent hit = new EntityDamageByEntityEvent(attacker, victim, DamageCause.ENTITY_ATTACK,
                        attacker.getHandle().getAttributeInstance(GenericAttributes.ATTACK_DAMAGE).getValue());
                pluginManager.callEvent(hit);
                if (!hit.isCancelled()) {
                    victim.damage(hit.getDamage(), hit.getCause());
                }
                break;
            case "shoot":
                EntityArrow arrow = new EntityArrow(world, living(w[1]).getHandle());
                CraftPlayer target = w.length == 3 ? player(w[2]) : null;
                Block block = target == null ? new Block(new Location(world.getWorld(), Double.parseDouble(w[2]),
                        Double.parseDouble(w[3]), Double.parseDouble(w[4]))) : null;
                Location at = target != null ? target.getLocation() : block.getLocation();
                arrow.setPosition(at.getX(), at.getY(), at.getZ());
                pluginManager.callEvent(new ProjectileHitEvent((Projectile) arrow.getBukkitEntity(), target, block));
                break;
            case "kill":
                living(w[1]).die(player(w[2]));
                break;
            case "list":
                for (Entity entity : world.entities.values()) {
                    print(entity.getBukkitEntity().toString());
                }
                break;
            default:
                dispatchCommand(console, line);
        }
    }

    private CraftLivingEntity living(String id) {
        Entity entity = world.entities.get(Integer.valueOf(id));
        if (!(entity instanceof EntityLiving)) {
            throw new IllegalArgumentException("no living entity #" + id);
        }
        return (CraftLivingEntity) entity.getBukkitEntity();
    }

    private CraftPlayer player(String name) {
        for (Entity entity : world.entities.values()) {
            if (entity instanceof EntityHuman && ((EntityHuman) entity).name.equals(name)) {
                return (CraftPlayer) entity.getBukkitEntity();
            }
        }
        throw new IllegalArgumentException("no player " + name);
    }
}
