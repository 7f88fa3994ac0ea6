/*
 * Plugin entry point. On enable it writes the default config file, registers five event listeners
 * and binds the boss command to BossSpawn. Four of the listeners get the plugin instance so that
 * they can read the config and schedule tasks; entityDamageEvent is built without it.
 */
package org.renlelix.bossmob;

import org.bukkit.plugin.java.JavaPlugin;
import org.renlelix.bossmob.Commands.BossSpawn;
import org.renlelix.bossmob.Listeners.damageByEntityEvent;
import org.renlelix.bossmob.Listeners.entityDamageEvent;
import org.renlelix.bossmob.Listeners.entityDeathEvent;
import org.renlelix.bossmob.Listeners.entitySpawnEvent;
import org.renlelix.bossmob.Listeners.projectileHitEvent;

public final class BossMob extends JavaPlugin {

    @Override
    public void onEnable() {

        this.saveDefaultConfig();
        getServer().getPluginManager().registerEvents(new entitySpawnEvent(this), this);
        getServer().getPluginManager().registerEvents(new entityDeathEvent(this), this);
        getServer().getPluginManager().registerEvents(new damageByEntityEvent(this), this);
        getServer().getPluginManager().registerEvents(new projectileHitEvent(this), this);
        getServer().getPluginManager().registerEvents(new entityDamageEvent(), this);

        // The boss command must be declared in the plugin descriptor, or getCommand returns null
        // and enabling fails here.
        getCommand("boss").setExecutor(new BossSpawn(this));
    }

    @Override
    public void onDisable() {
    }

}
