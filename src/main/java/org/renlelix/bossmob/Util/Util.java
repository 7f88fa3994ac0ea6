/*
 * Static helpers shared by the mob classes. They cover random picks, color formatting, equipment
 * slots, server-side attribute setters, adding entities to a world, command dispatch, death
 * effects and compass direction. Attribute setters work on server EntityInsentient objects, while
 * equipment helpers work on Bukkit LivingEntity. The only state is the public randomTimer array.
 */
package org.renlelix.bossmob.Util;

import java.util.List;
import java.util.Random;

import net.minecraft.server.v1_16_R2.ChatComponentText;
import net.minecraft.server.v1_16_R2.Entity;
import net.minecraft.server.v1_16_R2.EntityInsentient;
import net.minecraft.server.v1_16_R2.GenericAttributes;
import net.minecraft.server.v1_16_R2.WorldServer;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.craftbukkit.v1_16_R2.CraftWorld;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Skeleton;
import org.bukkit.entity.Zombie;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Util {


    /**
     * Eleven tick values from 100 to 300 in steps of 20. generateRandom(int[]) returns an index
     * into such an array, not a value from it.
     */
    public static int[] randomTimer = {100, 120, 140, 160, 180, 200, 220, 240, 260, 280, 300};

    /**
     * Turns & color codes into the section sign the game reads, for example "&cBoss" to "§cBoss".
     */
    public static String format(String m){
        return m.replace("&", "§");
    }

    /**
     * chance is a percentage. Math.random is in [0, 1), so a chance of 100 or more is always true,
     * and a chance of 25 succeeds when the roll is at most 25.
     */
    public static boolean chances(int chance){
        return Math.random() * 100 <= chance;
    }

    public static ItemStack createItem(Material m){
        return new ItemStack(m);
    }

    /**
     * Returns a random index, not an element; an empty array makes nextInt throw.
     */
    public static int generateRandom(int[] array){
        return new Random().nextInt(array.length);
    }

    public static int generateRandom(String[] array){
        return new Random().nextInt(array.length);
    }

    public static void addBoots(LivingEntity e, ItemStack i){
        e.getEquipment().setBoots(i);
    }

    public static void addLegs(LivingEntity e, ItemStack i){
        e.getEquipment().setLeggings(i);
    }

    public static void addChest(LivingEntity e, ItemStack i){
        e.getEquipment().setChestplate(i);
    }

    public static void addHelm(LivingEntity e, ItemStack i){
        e.getEquipment().setHelmet(i);
    }

    /**
     * World time in ticks, with 13000 through 23000 inclusive counted as night.
     */
    public static boolean isNight(World world){
        return (world.getTime() >= 13000 && world.getTime() <= 23000);
    }

    public static void setMaxHealth(EntityInsentient e, double h){
        // Zero is what a missing config key yields, so it leaves the attribute unchanged. The
        // entity is healed up to the new max.
        if(h == 0){
            return;
        }
        e.getAttributeInstance(GenericAttributes.MAX_HEALTH).setValue(h);
        e.setHealth((float) h);
    }

    /**
     * The command is dispatched with the player as sender, so it runs with that player's
     * permissions. %PLAYER% becomes the plain name, unlike the display name used in kill messages.
     */
    public static void runCommand(Player player, String command){
        if(command == null){
            return;
        }
        if(command.contains("%PLAYER%")){
            String replaced = command.replace("%PLAYER%", player.getName());
            System.out.println(replaced);
            Bukkit.getServer().dispatchCommand(player, replaced);
            return;
        }
        System.out.println(command);
        Bukkit.getServer().dispatchCommand(player, command);
    }

    /**
     * Unlike setDamage and setMaxHealth, a zero value is applied as given.
     */
    public static void setSpeed(EntityInsentient entity, double value) {
        entity.getAttributeInstance(GenericAttributes.MOVEMENT_SPEED).setValue(value);
    }

    /**
     * Zero is skipped for the same reason as in setMaxHealth.
     */
    public static void setDamage(EntityInsentient e, double d){
        if(d == 0){
            return;
        }
        e.getAttributeInstance(GenericAttributes.ATTACK_DAMAGE).setValue(d);
    }

    /**
     * w must be a CraftWorld; the entity is added to its server world.
     */
    public static void addMonster(Entity e, World w){
        WorldServer worldServer = ((CraftWorld)w).getHandle();
        worldServer.addEntity(e);
    }

    /**
     * Each material goes into the slot its name matches. If the list holds two items for the same
     * slot, the later one overwrites the earlier.
     */
    public static void addArmor(List<Material> list, LivingEntity e){

        if(list.isEmpty()){
            return;
        }
        for(Material m : list){
            if(m.name().toLowerCase().contains("boots")){
                ItemStack boots = new ItemStack(m);
                Util.addBoots(e, boots);
            }else if(m.name().toLowerCase().contains("leggings")){
                ItemStack leggings = new ItemStack(m);
                Util.addLegs(e, leggings);
            }else if(m.name().toLowerCase().contains("chestplate")){
                ItemStack chestplate = new ItemStack(m);
                Util.addChest(e, chestplate);
            }else if(m.name().toLowerCase().contains("helmet")){
                ItemStack helmet = new ItemStack(m);
                Util.addHelm(e, helmet);
            }
        }
    }

    public static ChatComponentText formatChatComponent(String text){
        // The text must not be null.
        return new ChatComponentText(Util.format(text));
    }

    /**
     * Only zombies and skeletons get the weapon; other entity types are left unchanged.
     */
    public static void setWeapon(String item, LivingEntity e){
        if(item == null){
            return;
        }
        if(e instanceof Zombie){
            Zombie zomb = (Zombie) e;
            zomb.getEquipment().setItemInMainHand(new ItemStack(Material.matchMaterial(item)));
        } else if(e instanceof Skeleton){
            Skeleton skel = (Skeleton) e;
            skel.getEquipment().setItemInMainHand(new ItemStack(Material.matchMaterial(item)));
        }
    }

    /**
     * All default drops are replaced by the single given item.
     */
    public static void changeDrops(EntityDeathEvent e, ItemStack drop){
        e.getDrops().clear();
        e.getDrops().add(drop);
    }

    /**
     * Plays two particles and the sound at volume and pitch 1 at loc, then replaces the drops.
     */
    public static void importantDeath(Sound sound, Particle particle, Location loc, ItemStack drop, EntityDeathEvent event){
        World world = loc.getWorld();
        world.spawnParticle(particle, loc, 2);
        world.playSound(loc, sound, 1f, 1f);
        Util.changeDrops(event, drop);
    }

    /**
     * Any active poison effect counts as infected, whatever its level or time left.
     */
    public static boolean isInfected(Player p){
        PotionEffect effect = p.getPotionEffect(PotionEffectType.POISON);
        return effect != null;
    }

    public static boolean isNegative(int i){
        return i < 0;
    }
    public static boolean isNegative(double i){
        return i < 0;
    }

    public static String getCardinalDirection(Player player) {
        // Java's % keeps the sign, so negative results are shifted up by 360. For example, yaw 90
        // gives -90, then 270, which is W; yaw 0 gives 180, which is S.
        double rotation = (player.getLocation().getYaw() - 180) % 360;
        if (rotation < 0) {
            rotation += 360.0;
        }
        System.out.println(rotation);
        // Eight 45-degree sectors centred on compass points; N covers both ends, below 22.5 and
        // from 337.5.
        if (0 <= rotation && rotation < 22.5) {
            return "N";
        } else if (22.5 <= rotation && rotation < 67.5) {
            return "NE";
        } else if (67.5 <= rotation && rotation < 112.5) {
            return "E";
        } else if (112.5 <= rotation && rotation < 157.5) {
            return "SE";
        } else if (157.5 <= rotation && rotation < 202.5) {
            return "S";
        } else if (202.5 <= rotation && rotation < 247.5) {
            return "SW";
        } else if (247.5 <= rotation && rotation < 292.5) {
            return "W";
        } else if (292.5 <= rotation && rotation < 337.5) {
            return "NW";
        } else if (337.5 <= rotation && rotation < 360.0) {
            return "N";
        } else {
            // Reached only if rotation is outside 0 to 360, which happens only for a non-finite
            // yaw.
            return null;
        }
    }
}
