/*
 * A thin reader over the plugin's configuration. Every getter calls plugin.getConfig() at the
 * moment it is used, so nothing is cached and creating a new Config per use costs little. Missing
 * paths give the configuration defaults: zero for numbers and null for strings. The list helpers
 * turn configured material names into items or armor materials for the mob classes.
 */
package org.renlelix.bossmob.Util;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.renlelix.bossmob.BossMob;

public class Config {
    private BossMob plugin;

    public Config(BossMob plugin) {
        this.plugin = plugin;
    }

    /**
     * arraySize must be positive, because Random.nextInt throws on zero. getRandomDrop checks for
     * an empty list before calling this.
     */
    public int genRandom(int arraySize) {
        return new Random().nextInt(arraySize);
    }


    /**
     * Picks one material name from the string list at path with equal odds. It returns null when
     * the list is empty or missing.
     */
    public ItemStack getRandomDrop(String path) {
        List<String> possibleDrops = new ArrayList<String>();
        possibleDrops.addAll(plugin.getConfig().getStringList(path));

        if (possibleDrops.isEmpty()) {
            return null;
        }

        int drop = genRandom(possibleDrops.size());

        // Material.getMaterial needs the exact constant name, for example DIAMOND, unlike the
        // looser matchMaterial used for armor.
        return new ItemStack(Material.getMaterial(possibleDrops.get(drop)));
    }

    public int getIntPath(String path) {
        return plugin.getConfig().getInt(path);
    }

    public String getStringPath(String path) {
        return plugin.getConfig().getString(path);
    }

    public double getDoublePath(String path) {
        return plugin.getConfig().getDouble(path);
    }

    /**
     * Keeps, in list order, only the names containing boots, leggings, chestplate or helmet,
     * ignoring case. For example, [IRON_HELMET, DIAMOND_SWORD] gives [IRON_HELMET]. Util.addArmor
     * consumes the result.
     */
    public List<Material> getMatchingArmor(String path) {
        List<String> armor = new ArrayList<>();
        armor.addAll(plugin.getConfig().getStringList(path));

        List<Material> armorList = new ArrayList<>();

        for (String armorName : armor) {
            if (armorName.toLowerCase().contains("boots")) {
                armorList.add(Material.matchMaterial(armorName));
            } else if (armorName.toLowerCase().contains("leggings")) {
                armorList.add(Material.matchMaterial(armorName));
            } else if (armorName.toLowerCase().contains("chestplate")) {
                armorList.add(Material.matchMaterial(armorName));
            } else if (armorName.toLowerCase().contains("helmet")) {
                armorList.add(Material.matchMaterial(armorName));
            }
        }

        return armorList;
    }

    /**
     * Every %PLAYER% is replaced with the player's display name and every %BOSS% with the
     * configured mob name, in that order.
     */
    public String getKillMessage(String pathToMessage, String pathToMobName, Player player){
        String message = getStringPath(pathToMessage);
        String mobName = getStringPath(pathToMobName);
        String playerName = player.getDisplayName();
        message = message.replace("%PLAYER%", playerName);
        message = message.replace("%BOSS%", mobName);
        return message;
    }

    /**
     * Same as getKillMessage but with no player, so only %BOSS% is replaced.
     */
    public String getNearMessage(String pathToMessage, String pathToMobName){
        String message = getStringPath(pathToMessage);
        String mobName = getStringPath(pathToMobName);

        message = message.replace("%BOSS%", mobName);
        return message;
    }





}
