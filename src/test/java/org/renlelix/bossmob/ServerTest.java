package org.renlelix.bossmob;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Objects;

import net.minecraft.server.v1_16_R2.Entity;

import org.bukkit.Server;
import org.bukkit.craftbukkit.v1_16_R2.entity.CraftLivingEntity;
import org.junit.jupiter.api.io.TempDir;

/** Enables the real plugin in the server stand-in, with a data folder of its own, and drives it by console lines. */
abstract class ServerTest {
    @TempDir
    Path dataFolder;
    Server server;
    BossMob plugin;

    /** With edits (pairs of text and its replacement), first writes its own config.yml from the bundled one. */
    void enable(String... edits) throws Exception {
        String config = bundledConfig();
        for (int i = 0; i < edits.length; i += 2) {
            config = config.replace(edits[i], edits[i + 1]);
        }
        if (edits.length > 0) {
            Files.write(dataFolder.resolve("config.yml"), config.getBytes(StandardCharsets.UTF_8));
        }
        server = new Server();
        plugin = (BossMob) server.load(getClass().getClassLoader(), dataFolder.toFile());
    }

    static String bundledConfig() throws Exception {
        return new String(Files.readAllBytes(Paths.get(ServerTest.class.getResource("/config.yml").toURI())),
                StandardCharsets.UTF_8);
    }

    void run(String... lines) {
        for (String line : lines) {
            server.console(line);
        }
    }

    /** The newest entity in the world of that class, or null. */
    <T> T find(Class<T> type) {
        T found = null;
        for (Entity entity : server.world.entities.values()) {
            if (type.isInstance(entity)) {
                found = type.cast(entity);
            }
        }
        return found;
    }

    <T> T spawnUntil(Class<T> type, String spawnLine) {
        for (int i = 0; i < 200 && find(type) == null; i++) {
            run(spawnLine);
        }
        return Objects.requireNonNull(find(type), "no " + type.getSimpleName() + " after 200 spawns");
    }

    static CraftLivingEntity bukkit(Entity entity) {
        return (CraftLivingEntity) entity.getBukkitEntity();
    }

    long printed(String line) {
        return server.printed.stream().filter(line::equals).count();
    }

    long printedStarting(String prefix) {
        return server.printed.stream().filter(line -> line.startsWith(prefix)).count();
    }
}
