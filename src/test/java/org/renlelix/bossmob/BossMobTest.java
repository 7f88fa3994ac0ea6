/*
 * Drives the plugin through the test server one behaviour at a time. Each test enables the plugin,
 * sometimes with edited config text, then feeds console lines that join players, set the time,
 * spawn, hit, shoot and kill. It then checks the entities left in the world and the lines the
 * server printed. Random outcomes are reached by repeating a step, through spawnUntil or a bounded
 * loop, until each expected case has shown up. Time 14000 is used for night, which RulesTest
 * places inside the 13000 to 23000 window.
 */
package org.renlelix.bossmob;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.server.v1_16_R2.Entity;
import net.minecraft.server.v1_16_R2.EntityCreeper;
import net.minecraft.server.v1_16_R2.EntityHuman;
import net.minecraft.server.v1_16_R2.EntitySkeleton;
import net.minecraft.server.v1_16_R2.EntityZombie;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.Test;
import org.renlelix.bossmob.Mobs.Skeletons.BasicSkeleton;
import org.renlelix.bossmob.Mobs.Skeletons.BossSkeleton;
import org.renlelix.bossmob.Mobs.Skeletons.MiddleSkeleton;
import org.renlelix.bossmob.Mobs.Zombies.BasicZombie;
import org.renlelix.bossmob.Mobs.Zombies.BossZombie;
import org.renlelix.bossmob.Mobs.Zombies.Horde.HordeLeader;
import org.renlelix.bossmob.Mobs.Zombies.Horde.HordeZombie;
import org.renlelix.bossmob.Mobs.Zombies.MiddleZombie;

/** One test a job of the plugin, run as the stand-in server enables it. */
class BossMobTest extends ServerTest {

    @Test
    void enablingWritesTheBundledConfigOnlyWhenNoneIsThereAndBindsBoss() throws Exception {
        // ServerTest writes no config.yml when it is given no edits, so the file compared here
        // must have been written by the plugin from its bundled copy.
        enable();
        assertEquals(bundledConfig(), new String(Files.readAllBytes(dataFolder.resolve("config.yml")),
                StandardCharsets.UTF_8));
        // A hand-written config replaces the file, and the second enable must leave it exactly as
        // written instead of restoring the bundled text.
        Files.write(dataFolder.resolve("config.yml"), "effects:\n  chances: 7\n".getBytes(StandardCharsets.UTF_8));
        enable();
        assertEquals("effects:\n  chances: 7\n", new String(Files.readAllBytes(dataFolder.resolve("config.yml")),
                StandardCharsets.UTF_8));
        // Neither enable may let a RuntimeException escape onEnable, since the server reports that
        // as an "error enabling" line.
        assertEquals(0, printedStarting("error enabling"));
    }

    @Test
    void bossZombieCommandBuildsTheConfiguredBossWhoseRingPlaysWhileItLives() throws Exception {
        enable();
        // These lines must summon nothing and throw nothing: one is sent from the console, one has
        // no mob name and one has an unknown name. The world must still hold only Steve.
        run("boss zombie", "join Steve 1 64 2", "as Steve boss", "as Steve boss dragon");
        assertEquals(1, server.world.entities.size());
        assertEquals(0, printedStarting("error in command"));
        run("as Steve boss zombie");
        BossZombie boss = find(BossZombie.class);
        // The boss stands on Steve's spot, 1 64 2. Its printed form runs id, class, shown name and
        // position, then health, damage, speed, equipment, effects, goals and alive.
        assertEquals("#" + boss.id + " BossZombie \"§4Zombie King\" (shown) at 1.0 64.0 2.0 health 100.0/100.0 damage 10.0"
                + " speed 0.60 equipment {HEAD=DIAMOND_HELMET, CHEST=DIAMOND_CHESTPLATE, LEGS=DIAMOND_LEGGINGS,"
                + " FEET=DIAMOND_BOOTS, HAND=DIAMOND_SWORD} effects [] goals [1 attack nearest EntityHuman] alive",
                bukkit(boss).toString());
        // Forty ticks must give six DRAGON_BREATH effects. After the kill, another forty ticks add
        // none, so the effect stops once the boss is dead.
        run("tick 40");
        assertEquals(6, printedStarting("effect DRAGON_BREATH"));
        run("kill " + boss.id + " Steve", "tick 40");
        assertEquals(6, printedStarting("effect DRAGON_BREATH"));
    }

    @Test
    void bossSkeletonCommandBuildsTheConfiguredBoss() throws Exception {
        enable();
        run("join Steve 1 64 2", "as Steve boss skeleton");
        BossSkeleton boss = find(BossSkeleton.class);
        assertEquals("#" + boss.id + " BossSkeleton \"§4Skeleton Lord\" (shown) at 1.0 64.0 2.0 health 80.0/80.0"
                + " damage 8.0 speed 0.25 equipment {HAND=BOW, HEAD=GOLDEN_HELMET, CHEST=IRON_CHESTPLATE} effects []"
                + " goals [] alive", bukkit(boss).toString());
    }

    @Test
    void nightZombiesAreReplacedByEachTypeButNotByDayNorCreepers() throws Exception {
        // Every occurrence of both edited chance lines becomes 100. With those values, each of the
        // four tiers is expected to appear within spawnUntil's 200 spawns.
        enable("chance: 10 # percent", "chance: 100", "chance: 20 # percent", "chance: 100");
        // The creeper is spawned at night as well, to show it is left as it is.
        run("join Steve 0 64 0", "time 14000", "spawn creeper 5 64 0");
        for (Class<?> type : Arrays.asList(BasicZombie.class, MiddleZombie.class, BossZombie.class, HordeLeader.class)) {
            spawnUntil(type, "spawn zombie 5 64 0");
        }
        // getClass is compared exactly, so an entity of any subclass does not count as a plain
        // zombie here.
        assertTrue(server.world.entities.values().stream().noneMatch(e -> e.getClass() == EntityZombie.class));
        assertTrue(printed("message to Steve: §4Zombie King §chas appeared nearby!") > 0);
        // By day the zombie spawns unchanged and a second creeper is added, which gives the count
        // of two.
        run("time 1000", "spawn zombie 5 64 0", "spawn creeper 5 64 0");
        // find returns the newest match, which is the daytime zombie, and that zombie must be of
        // the plain class.
        assertEquals(EntityZombie.class, find(EntityZombie.class).getClass());
        assertEquals(2, server.world.entities.values().stream().filter(e -> e instanceof EntityCreeper).count());
    }

    @Test
    void hordeLeaderBringsPairsOfFollowersAlongX() throws Exception {
        // Here the first edited chance becomes 0 and the second becomes 100.
        enable("chance: 10 # percent", "chance: 0", "chance: 20 # percent", "chance: 100");
        run("time 14000");
        HordeLeader leader = spawnUntil(HordeLeader.class, "spawn zombie 100 64 0");
        List<Double> offsets = new ArrayList<>();
        for (Entity entity : server.world.entities.values()) {
            if (entity instanceof HordeZombie) {
                offsets.add(entity.locX - leader.locX);
            }
        }
        Collections.sort(offsets);
        // The followers stand two and four blocks either side of the leader along x. For a leader
        // at x 100 that means 96, 98, 102 and 104.
        assertEquals(Arrays.asList(-4.0, -2.0, 2.0, 4.0), offsets);
    }

    @Test
    void nightSkeletonsAreReplacedByEachTypeButNotByDay() throws Exception {
        enable("chance: 10 # percent", "chance: 100");
        run("time 14000");
        for (Class<?> type : Arrays.asList(BasicSkeleton.class, MiddleSkeleton.class, BossSkeleton.class)) {
            spawnUntil(type, "spawn skeleton 5 64 0");
        }
        assertTrue(server.world.entities.values().stream().noneMatch(e -> e.getClass() == EntitySkeleton.class));
        run("time 1000", "spawn skeleton 5 64 0");
        assertEquals(EntitySkeleton.class, find(EntitySkeleton.class).getClass());
    }

    @Test
    void basicZombieHitPoisonsThePlayerAndTheActionBarRepeatsUntilThePoisonEnds() throws Exception {
        // The edits set both chances lines to 100, the duration to 4 seconds and the amplifier to
        // 2, and turn one chance to 0.
        enable("chances: 20", "chances: 100", "duration: 5 # seconds", "duration: 4", "amplifier: 0", "amplifier: 2",
                "chance: 10 # percent", "chance: 0");
        run("join Steve 0 64 0", "time 14000");
        BasicZombie zombie = spawnUntil(BasicZombie.class, "spawn zombie 5 64 0");
        run("hit " + zombie.id + " Steve");
        PotionEffect poison = bukkit(find(EntityHuman.class)).getPotionEffect(PotionEffectType.POISON);
        // A duration of 4 seconds at 20 ticks per second gives the 80 ticks checked. The amplifier
        // is taken as written.
        assertEquals(80, poison.getDuration());
        assertEquals(2, poison.getAmplifier());
        // Over 200 ticks the action bar must show twice. After that, the repeating task must have
        // returned false, because the server drops such tasks, so the task list is empty.
        run("tick 200");
        assertEquals(2, printed("ACTION_BAR to Steve: §2You are infected!"));
        assertTrue(server.tasks.isEmpty());
    }

    @Test
    void zombieBossHitEmpowersPushesOrRainsTnt() throws Exception {
        enable("chances: 20", "chances: 100");
        run("join Steve 0 64 0", "as Steve boss zombie");
        BossZombie boss = find(BossZombie.class);
        Set<String> seen = new HashSet<>();
        // Hits repeat, at most 100 times, until all three outcomes have been seen. Each pass reads
        // only the lines printed since that pass began.
        for (int i = 0; i < 100 && seen.size() < 3; i++) {
            int from = server.printed.size();
            run("hit " + boss.id + " Steve");
            List<String> lines = server.printed.subList(from, server.printed.size());
            if (lines.contains("message to Steve: §cThe boss grows stronger!")) {
                PotionEffect strength = bukkit(boss).getPotionEffect(PotionEffectType.INCREASE_DAMAGE);
                // Strength must last 200 ticks at amplifier 1.
                assertEquals(200, strength.getDuration());
                assertEquals(1, strength.getAmplifier());
                seen.add("empower");
            } else if (lines.contains("message to Steve: §cThe boss throws you into the air!")) {
                assertTrue(lines.contains("velocity 0.0 5.0 4.0 given to Steve"));
                seen.add("push");
            } else {
                assertTrue(lines.contains("message to Steve: §4TNT is raining down!"));
                assertEquals(8, lines.stream().filter(line -> line.startsWith("explosion of power 5.0")).count());
                seen.add("rain");
            }
        }
        assertEquals(3, seen.size());
    }

    @Test
    void skeletonBossArrowExplodesWhereItLandsOrBringsABasicSkeleton() throws Exception {
        enable("chances: 20", "chances: 100");
        run("join Steve 0 64 0", "as Steve boss skeleton");
        BossSkeleton boss = find(BossSkeleton.class);
        Set<String> seen = new HashSet<>();
        for (int i = 0; i < 100 && seen.size() < 3; i++) {
            // Even passes shoot at Steve at 0 64 0 and odd passes at the block at 6 64 0. The
            // value at is the landing spot as Location prints it.
            String target = i % 2 == 0 ? "Steve" : "6 64 0", at = i % 2 == 0 ? "0.0 64.0 0.0" : "6.0 64.0 0.0";
            int from = server.printed.size();
            run("shoot " + boss.id + " " + target);
            List<String> lines = server.printed.subList(from, server.printed.size());
            // An explosive arrow must cause two explosions of power 5 at the landing spot. It is
            // recorded under its target, so the three outcomes are the two targets and the summon.
            if (lines.contains("message to Steve: §cAn explosive arrow!")) {
                assertEquals(2, lines.stream().filter(("explosion of power 5.0 at " + at)::equals).count());
                seen.add(target);
            } else {
                // Otherwise a BasicSkeleton holding a bow must have been added at the landing
                // spot, whichever target was shot.
                BasicSkeleton skeleton = find(BasicSkeleton.class);
                assertTrue(lines.contains("added " + skeleton));
                assertTrue(skeleton.toString().endsWith(at));
                assertEquals(Material.BOW, bukkit(skeleton).getEquipment().slots.get("HAND").getType());
                seen.add("skeleton");
            }
        }
        assertEquals(3, seen.size());
    }

    @Test
    void nightKillsRunTheRewardAndDropOneConfiguredItemAndBossDeathsAreBroadcast() throws Exception {
        enable();
        run("join Steve 0 64 0", "time 14000");
        // The default config applies here, since enable gets no edits.
        BasicZombie zombie = spawnUntil(BasicZombie.class, "spawn zombie 5 64 0");
        run("kill " + zombie.id + " Steve", "as Steve boss zombie");
        run("kill " + find(BossZombie.class).id + " Steve");
        // The night kill must run "xp add Steve 5" and drop exactly one of two items. The
        // exclusive or fails if both items or neither appear.
        assertEquals(1, printed("command by Steve: xp add Steve 5"));
        assertTrue(server.printed.contains("BasicZombie dies, drops [ROTTEN_FLESH]")
                ^ server.printed.contains("BasicZombie dies, drops [IRON_INGOT]"));
        // The boss zombie gives 100 xp, one of three drops and a broadcast that names Steve and
        // the boss.
        assertEquals(1, printed("command by Steve: xp add Steve 100"));
        assertTrue(server.printed.stream().anyMatch(line -> line.matches(
                "BossZombie dies, drops \\[(DIAMOND|EMERALD|NETHERITE_INGOT)]")));
        assertEquals(1, printed("broadcast: §6Steve §6has slain §4Zombie King§6!"));
        // The skeleton boss is killed by day. Its drops must be BONE and ARROW, and no further
        // command by Steve may run, so the total stays at two.
        run("time 1000", "as Steve boss skeleton");
        run("kill " + find(BossSkeleton.class).id + " Steve");
        assertEquals(1, printed("BossSkeleton dies, drops [BONE, ARROW]"));
        assertEquals(2, printedStarting("command by Steve"));
    }

    @Test
    void explosionsLeaveBossesAloneAndHurtPlayersAndOtherMobs() throws Exception {
        // One edited chance becomes 0, and everything else keeps the bundled values.
        enable("chance: 10 # percent", "chance: 0");
        // Both bosses are summoned on Steve's spot, 0 64 0. The zombie is spawned on the same
        // spot, eight blocks from the blast at 8 64 0.
        run("join Steve 0 64 0", "as Steve boss zombie", "as Steve boss skeleton", "time 14000");
        BasicZombie zombie = spawnUntil(BasicZombie.class, "spawn zombie 0 64 0");
        server.world.getWorld().createExplosion(new Location(server.world.getWorld(), 8, 64, 0), 5);
        // The bosses must keep their full 100 and 80 health, while the zombie and Steve must lose
        // some.
        assertEquals(100, find(BossZombie.class).getHealth());
        assertEquals(80, find(BossSkeleton.class).getHealth());
        assertTrue(zombie.getHealth() < zombie.getMaxHealth());
        assertTrue(find(EntityHuman.class).getHealth() < 20);
    }
}
