/*
 * Gives the custom boss skeleton two arrow abilities. When its arrow hits a player or a block, a
 * configured chance roll may pick one of two abilities. One is an explosive effect at the hit
 * point, with a message to entities near the shooter. The other spawns a basic skeleton where the
 * arrow is and arms it with the configured weapon.
 */
package org.renlelix.bossmob.Listeners;

import org.bukkit.block.Block;
import org.bukkit.craftbukkit.v1_16_R2.entity.CraftEntity;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.renlelix.bossmob.BossMob;
import org.renlelix.bossmob.Mobs.MobsUtil;
import org.renlelix.bossmob.Mobs.Skeletons.BasicSkeleton;
import org.renlelix.bossmob.Mobs.Skeletons.BossSkeleton;
import org.renlelix.bossmob.Util.Config;
import org.renlelix.bossmob.Util.Util;

public class projectileHitEvent implements Listener {

    private BossMob plugin;

    public projectileHitEvent(BossMob plugin) {
        this.plugin = plugin;
    }
    @EventHandler
    public void onProjectileHit(ProjectileHitEvent event){
        if(!(event.getEntity() instanceof Arrow))return;
        // An arrow that hits neither a player nor a block, such as one striking another mob, is
        // ignored.
        if(!(event.getHitEntity() instanceof Player) && event.getHitBlock()==null)return;
        // стрелы из раздатчиков и без стрелка не обрабатываем
        if(!(event.getEntity().getShooter() instanceof CraftEntity))return;

        // The handle shows whether the shooter is the plugin's BossSkeleton rather than a vanilla
        // skeleton.
        net.minecraft.server.v1_16_R2.Entity handle =((CraftEntity)event.getEntity().getShooter()).getHandle();

        Config config = new Config(plugin);
        // Built on every hit. The random index picks one of these two names, which must match the
        // comparisons below.
        String[] abilities = {"explosiveArrow", "horde"};
        if(handle instanceof BossSkeleton){
            if(Util.chances(config.getIntPath("effects.chances"))) {
                int random = Util.generateRandom(abilities);
                if (abilities[random].equalsIgnoreCase("explosiveArrow")) {
                    if(event.getHitEntity() instanceof Player) {
                        Player p = (Player) event.getHitEntity();
                        // A player hit takes priority. For a block, block.getLocation() is the
                        // block's corner rather than the exact impact point.
                        MobsUtil.explosiveArrow(p.getLocation());
                    }else if(event.getHitBlock()!=null){
                        Block block = event.getHitBlock();
                        MobsUtil.explosiveArrow(block.getLocation());
                    }
                    // The message goes to all entities within 15 blocks on each axis of the
                    // shooter, not of the hit point.
                    for (org.bukkit.entity.Entity e : ((CraftEntity) event.getEntity().getShooter()).getNearbyEntities(15, 15, 15)) {
                        e.sendMessage(Util.format(config.getStringPath("effects.explosiveArrow.message")));
                    }
                } else if (abilities[random].equalsIgnoreCase("horde")) {
                    // The new skeleton appears at the arrow's position on impact. Its weapon is
                    // set after addMonster, through the Bukkit view of the new handle.
                    net.minecraft.server.v1_16_R2.Entity entity =new BasicSkeleton(event.getEntity().getLocation(), plugin);
                    Util.addMonster(entity, event.getEntity().getWorld());
                    LivingEntity livingEntity = (LivingEntity) entity.getBukkitEntity();
                    Util.setWeapon(config.getStringPath("mobs.skeletons.types.basic.weapon"), livingEntity);
                }
            }
        }
    }
}
