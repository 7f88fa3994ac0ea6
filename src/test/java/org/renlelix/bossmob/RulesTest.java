/*
 * Tests the Config and Util helpers directly: which materials count as armor, an empty drop list,
 * the night boundaries, running a command as a player, filling armor slots and turning yaw into a
 * compass point.
 */
package org.renlelix.bossmob;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.Arrays;

import net.minecraft.server.v1_16_R2.EntityHuman;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;
import org.renlelix.bossmob.Util.Config;
import org.renlelix.bossmob.Util.Util;

/** The rules of Config and Util that the jobs rest on, where the jobs' own tests don't reach them. */
class RulesTest extends ServerTest {

    @Test
    void configKeepsOnlyArmorInOrderAndGivesNoDropForAnEmptyList() throws Exception {
        // Every "mobs:" in the bundled text gets a test section in front of it, holding a mixed
        // armor list and an empty drop list.
        enable("mobs:", "test:\n  armor: [IRON_BOOTS, DIAMOND_SWORD, GOLDEN_HELMET, IRON_CHESTPLATE, BOW]\n"
                + "  drops: []\nmobs:");
        Config config = new Config(plugin);
        // The sword and the bow are removed, and the armor that remains keeps its written order.
        assertEquals(Arrays.asList(Material.IRON_BOOTS, Material.GOLDEN_HELMET, Material.IRON_CHESTPLATE),
                config.getMatchingArmor("test.armor"));
        // An empty drop list gives null rather than an item.
        assertNull(config.getRandomDrop("test.drops"));
    }

    @Test
    void utilTellsNightFromDayRunsCommandsFillsArmorSlotsAndNamesDirections() throws Exception {
        enable();
        run("join Steve 0 64 0");
        Player steve = (Player) bukkit(find(EntityHuman.class));
        boolean[] night = new boolean[4];
        // Night must include 13000 and 23000. 12999 and 23001 are day.
        String[] times = {"12999", "13000", "23000", "23001"};
        for (int i = 0; i < times.length; i++) {
            run("time " + times[i]);
            night[i] = Util.isNight(steve.getWorld());
        }
        assertArrayEquals(new boolean[] {false, true, true, false}, night);
        Util.runCommand(steve, "say hello");
        // A null command runs nothing, so only the one "say hello" line is printed.
        Util.runCommand(steve, null);
        assertEquals(1, printedStarting("command by"));
        assertEquals(1, printed("command by Steve: say hello"));
        // Both helmets go to HEAD and the later one wins. The boots go to FEET.
        Util.addArmor(Arrays.asList(Material.IRON_HELMET, Material.LEATHER_BOOTS, Material.GOLDEN_HELMET), steve);
        assertEquals("{HEAD=GOLDEN_HELMET, FEET=LEATHER_BOOTS}", steve.getEquipment().toString());
        // Yaw 130 must give NW and yaw 170 must give N.
        find(EntityHuman.class).yaw = 130;
        String northWest = Util.getCardinalDirection(steve);
        find(EntityHuman.class).yaw = 170;
        assertEquals(Arrays.asList("NW", "N"), Arrays.asList(northWest, Util.getCardinalDirection(steve)));
    }
}
