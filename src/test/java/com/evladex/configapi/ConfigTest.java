/*
 * Starts the mod once for the class through both of its entrypoints, then checks three things: a
 * COMMON config is read as it is registered, SERVER and CLIENT configs wait for their lifecycle
 * events, and each kind of bad line is skipped. Tests that write a file register it under the
 * shared ConfigRegister singleton with their own name, so they never share a file.
 */
package com.evladex.configapi;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import architectury_inject_ConfigAPI1202_common_f2a349a8425b4a84934f62984e2c2f30_4e74038bf007d4f671957aefc40fbde0e47e86906f6fd12ffc7292fe1a8e9aadConfigAPICJcommonmc1202120devjar.PlatformMethods;
import com.evladex.configapi.config.Config;
import com.evladex.configapi.config.ConfigRegister;
import com.evladex.configapi.example.ExampleExperimentalConfig;
import com.evladex.configapi.example.ExampleExperimentalConfig.Mode;
import com.evladex.configapi.fabric.ConfigAPIFabric;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.minecraft.class_310;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The three starts and the config file's rules, through the entrypoints as the loader calls them. */
class ConfigTest {

    /**
     * Moves four values off their defaults, one per parser kind: a boolean, a number inside 1 ~
     * 64, an enum constant and a comma list; greeting and scale keep their defaults.
     */
    private static final String EDITED = "enabled = false\ngeneral.maxEntities = 40\ngeneral.mode = FAST\ngeneral.render.labels = a, b\n";

    @BeforeAll
    static void start() {
        // Removing the mod's file first means the defaults test reads a file written during this
        // run, not one left by an earlier run.
        new File("config", "configapi-COMMON2.cfg").delete();
        ConfigAPIFabric mod = new ConfigAPIFabric();
        mod.onInitialize();
        mod.onInitializeClient();
    }

    /**
     * The file is written before registering because a COMMON config reads it inside
     * registerConfig; its name must equal getFileName, which is modId "test", the name and the
     * extension, here taken to be cfg.
     */
    private static Config register(Config.ConfigType type, String name, String fileText) throws IOException {
        File file = new File("config", "test-" + name + ".cfg");
        Files.createDirectories(file.toPath().getParent());
        Files.writeString(file.toPath(), fileText);
        return ConfigRegister.get().registerConfig(type, ExampleExperimentalConfig::new, "test", name);
    }

    private static void assertEdited(Config config) {
        assertEquals(false, config.getValue("enabled"));
        assertEquals(40, (int) config.getValue("maxEntities"));
        assertEquals(Mode.FAST, config.getValue("mode"));
        assertEquals(List.of("a", "b"), config.getValue("labels"));
    }

    @Test
    void commonStartWritesTheDefaultsAndReadsAFileChangedByHand() throws IOException {
        Config example = ConfigRegister.get().getConfigs("configapi").get(Config.ConfigType.COMMON).iterator().next();
        String written = Files.readString(example.getConfigFile().toPath());
        // The range comment sits between the value's own comments and its line.
        assertTrue(written.contains("# Requires World Restart\n# Range: 1 ~ 64\ngeneral.maxEntities = 16\n"), written);
        assertTrue(written.contains("# Drawing settings.\n") && written.contains("general.render.labels = north, south\n"), written);

        assertEdited(register(Config.ConfigType.COMMON, "common", EDITED));
    }

    @Test
    void serverConfigsLoadOnServerStarting() throws IOException {
        Config config = register(Config.ConfigType.SERVER, "server", EDITED);
        // A SERVER config is not read at registration, so it holds its defaults until the event
        // fires.
        assertTrue(config.allConfigsOnDefault());
        ServerLifecycleEvents.SERVER_STARTING.invoker().onServerStarting(new Object());
        assertEdited(config);
    }

    @Test
    void clientConfigsLoadOnClientStarted() throws IOException {
        Config config = register(Config.ConfigType.CLIENT, "client", EDITED);
        assertTrue(config.allConfigsOnDefault());
        ClientLifecycleEvents.CLIENT_STARTED.invoker().onClientStarted(new class_310());
        assertEdited(config);
    }

    @Test
    void linesThatDoNotParseOrAreOutOfRangeLeaveTheirValues() throws IOException {
        // Trace: "yes" is not a boolean, 100 is above 64, SLOW is not a Mode and abc is not a
        // Double, so those four keep their defaults; "Hi there" is taken whole; the empty labels
        // text gives an empty list; the unknown key and the line without "=" are logged and
        // skipped.
        Config config = register(Config.ConfigType.COMMON, "broken", "enabled = yes\ngreeting = Hi there\ngeneral.maxEntities = 100\n"
                + "general.mode = SLOW\ngeneral.render.scale = abc\ngeneral.render.labels =\nno.such.key = 1\nno equals sign\n");
        assertEquals(true, config.getValue("enabled"));
        assertEquals("Hi there", config.getValue("greeting"));
        assertEquals(16, (int) config.getValue("maxEntities"));
        assertEquals(Mode.BALANCED, config.getValue("mode"));
        assertEquals(1.0, (double) config.getValue("scale"));
        assertEquals(List.of(), config.getValue("labels"));
    }

    @Test
    void platformLookupAnswersFabric() {
        assertEquals("fabric", PlatformMethods.getCurrentTarget());
    }
}
