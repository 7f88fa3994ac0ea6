/*
 * Gives the plugin's custom zombies extra effects when they hit a player. The damager's
 * server-side handle decides the case. Basic and middle zombies may poison the player and start a
 * repeating action-bar reminder. A boss zombie may use one of three abilities picked at random.
 * Every roll and effect value is read from a Config built anew for each event.
 */
package org.renlelix.bossmob.Listeners;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.craftbukkit.v1_16_R2.entity.CraftEntity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Zombie;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scheduler.BukkitRunnable;
import org.renlelix.bossmob.BossMob;
import org.renlelix.bossmob.Mobs.MobsUtil;
import org.renlelix.bossmob.Mobs.Zombies.BasicZombie;
import org.renlelix.bossmob.Mobs.Zombies.BossZombie;
import org.renlelix.bossmob.Mobs.Zombies.MiddleZombie;
import org.renlelix.bossmob.Util.Config;
import org.renlelix.bossmob.Util.Util;

public class damageByEntityEvent implements Listener {

    private BossMob plugin;
    /**
     * Ability names. The index from Util.generateRandom picks one, so each name must match one of
     * the string comparisons in onEntityDamage.
     */
    private String[] bossAbilities = {"empower", "push", "rain"};

    public damageByEntityEvent(BossMob plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void onEntityDamage(EntityDamageByEntityEvent event) {
        // Only zombie-on-player hits go further; any other damage is left untouched.
        if (!(event.getDamager() instanceof Zombie)) return;
        if (!(event.getEntity() instanceof Player)) return;


        Config config = new Config(plugin);
        // The custom mob classes are told apart by their server-side handle, because the Bukkit
        // entity only says that the damager is a Zombie.
        net.minecraft.server.v1_16_R2.Entity handle = ((CraftEntity) event.getDamager()).getHandle();
        Player player = (Player) event.getEntity();

        if (handle instanceof BasicZombie || handle instanceof MiddleZombie) {
            if (Util.chances(config.getIntPath("effects.chances"))) {
                // Duration is configured in seconds and multiplied by 20 ticks, so a value of 5
                // gives 100 ticks. The effect is ambient, shows particles and has no icon.
                player.addPotionEffect(new PotionEffect(PotionEffectType.POISON, config.getIntPath("effects.infected.duration") *20, config.getIntPath("effects.infected.amplifier"), true, true, false));
                infection(player, config);
            }
        } else if (handle instanceof BossZombie) {
            LivingEntity entity = (LivingEntity) handle.getBukkitEntity();
            // The ability index is drawn before the chance roll, so it is simply dropped when the
            // roll fails.
            int random = Util.generateRandom(bossAbilities);
            World world = entity.getWorld();
            if (Util.chances(config.getIntPath("effects.chances"))) {
                if (bossAbilities[random].equalsIgnoreCase("empower")) {
                    MobsUtil.empower(entity, config.getIntPath("effects.empower.duration"), config.getIntPath("effects.empower.amplifier"), config.getStringPath("effects.empower.message"));
                    world.playSound(entity.getLocation(), Sound.ENTITY_GENERIC_EXPLODE, 1.0f, 1.0f);
                } else if (bossAbilities[random].equalsIgnoreCase("push")) {
                    MobsUtil.push(entity, config.getStringPath("effects.push.message"));
                    world.playSound(entity.getLocation(), Sound.ENTITY_GENERIC_EXPLODE, 1.0f, 1.0f);
                } else if (bossAbilities[random].equals("rain")) {
                    MobsUtil.tntRain(entity, config.getStringPath("effects.tntRain.message"));
                }
            }
        }
    }

    /**
     * Starts a timer with no delay that repeats every 60 ticks (three seconds). It shows the
     * infected message on the action bar while Util.isInfected holds for the player, and cancels
     * itself the first time it does not. The task runs asynchronously, off the main server thread,
     * and each poisoning hit starts one more timer.
     */
    public void infection(Player p, Config config){
        new BukkitRunnable() {
            @Override
            public void run() {
                if (Util.isInfected(p)) {
                    p.spigot().sendMessage(ChatMessageType.ACTION_BAR, TextComponent.fromLegacyText(Util.format(config.getStringPath("messages.infected"))));
                } else {
                    this.cancel();
                }
            }
        }.runTaskTimerAsynchronously(plugin, 0, 60);
    }
}
