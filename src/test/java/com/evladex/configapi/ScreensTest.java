/*
 * Drives the config screens through the client object as a user would, reading results back from
 * drawn text, tooltips, files and config values. Each test registers a fresh COMMON copy of the
 * example config under its own mod id. The helpers draw a frame before each press, send typed text
 * one character at a time, and erase by sending key code 259. JUnit builds a new instance for each
 * test, so each test also gets a new client.
 */
package com.evladex.configapi;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evladex.configapi.client.screen.ConfigScreen;
import com.evladex.configapi.client.screen.ConfigTypeSelectionScreen;
import com.evladex.configapi.client.screen.widget.LogoWidget;
import com.evladex.configapi.config.Config;
import com.evladex.configapi.config.ConfigRegister;
import com.evladex.configapi.example.ExampleExperimentalConfig;
import com.evladex.configapi.example.ExampleExperimentalConfig.Mode;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;

import org.junit.jupiter.api.Test;

/**
 * Each screen job, driven through the stand-in client as the example host drives it: a frame is
 * drawn before and after every input. Rows start at y 32, 25 apart; a row's value widget spans x
 * 659 to 759, its reset button 759 to 779 and its edit button 639 to 659. The bottom buttons sit
 * at y 453.
 */
class ScreensTest {

    private final class_310 client = new class_310();

    /**
     * The file is deleted so that registration finds none and writes the defaults; the cfg
     * extension is assumed to match getFileName.
     */
    private Config register(String modId) {
        new File("config", modId + "-COMMON.cfg").delete();
        return ConfigRegister.get().registerConfig(Config.ConfigType.COMMON, ExampleExperimentalConfig::new, modId, "COMMON");
    }

    private Config open(String modId) {
        Config config = register(modId);
        client.method_1507(new ConfigScreen(null, "Test", class_2561.method_43473(), config, 0));
        return config;
    }

    private String frame(int mouseX, int mouseY) {
        class_332 graphics = new class_332();
        client.currentScreen().method_25394(graphics, mouseX, mouseY, 0);
        return String.join("\n", graphics.lines);
    }

    private String click(int x, int y, int button) {
        frame(x, y);
        client.currentScreen().method_25402(x, y, button);
        // A press that closes the screen leaves nothing to draw, so this returns "" and tests
        // check the closed screen with assertNull.
        return client.currentScreen() == null ? "" : frame(x, y);
    }

    private String click(int x, int y) {
        return click(x, y, 0);
    }

    private String type(String text) {
        text.chars().forEach(character -> client.currentScreen().charTyped((char) character));
        return frame(0, 0);
    }

    private void erase(int count) {
        for (int i = 0; i < count; i++) {
            client.currentScreen().method_25404(259, 0, 0);
        }
    }

    @Test
    void fileListModifiesResetsAndOpensItsConfigs() {
        Config config = register("filelist");
        client.method_1507(new ConfigTypeSelectionScreen(null, class_2561.method_43470("Config API"), ConfigRegister.get().getConfigs("filelist")));
        String frame = frame(0, 0);
        assertTrue(frame.contains("text \"COMMON\"") && frame.contains("text \"filelist-COMMON.cfg\""), frame);

        config.setValue("enabled", false);
        // On the COMMON row, x 570 resets the config; the file is then deleted to show that
        // 350,460 writes it again before opening it.
        click(570, 50);
        assertTrue(config.allConfigsOnDefault());

        assertTrue(config.getConfigFile().delete());
        click(350, 460);
        assertTrue(config.getConfigFile().exists());
        assertEquals(config.getConfigFile().getAbsolutePath(), client.openedFile);

        click(530, 50);
        assertInstanceOf(ConfigScreen.class, client.currentScreen());
        click(500, 460);
        assertInstanceOf(ConfigTypeSelectionScreen.class, client.currentScreen());
        click(500, 460);
        assertNull(client.currentScreen());
    }

    @Test
    void browsingOpensFoldersGoesBackAndShowsTooltips() {
        open("browse");
        assertTrue(frame(100, 40).contains("text \"enabled\""));
        assertEquals("enabled\nTurns the example features on.\nDefault Value: true", client.currentScreen().tooltip().getString());
        // At the root, row three is the general folder; inside it, row three is render, whose
        // tooltip shows its name, its category comment and its path.
        click(400, 90);
        assertTrue(frame(100, 90).contains("text \"render\""));
        assertEquals("render\nDrawing settings.\n[general, render]", client.currentScreen().tooltip().getString());

        String deepest = click(400, 90);
        assertTrue(deepest.contains("text \"scale\"") && deepest.contains("text \"labels\"") && !deepest.contains("text \"mode\""), deepest);
        // y 25 lies above the first row, and a click there is expected to return to the root from
        // two levels down; 500,460 goes back from general to the root and, at the root, closes the
        // screen.
        assertTrue(click(370, 25).contains("text \"enabled\""));
        click(400, 90);
        assertTrue(click(500, 460).contains("text \"enabled\""));
        click(500, 460);
        assertNull(client.currentScreen());
    }

    @Test
    void editsAreSavedAndBadNumbersTurnTheNameRedAndKeepTheValue() throws IOException {
        Config config = open("edit");
        click(700, 40);
        click(700, 65);
        type("!");
        click(400, 90);
        click(700, 40);
        // Trace: erase(2) empties "16"; typing 9 stores 9, then 99 is above 64, so the name turns
        // red and 9 stays; "abc" does not parse and gives the same result; after erase(3), 3 and
        // then 32 are stored and the red goes away.
        erase(2);
        String red = "text \"max Entities\" at 75,39 [field_1079, field_1056]";
        assertTrue(type("99").contains(red));
        assertEquals(9, (int) config.getValue("maxEntities"));
        erase(2);
        assertTrue(type("abc").contains(red));
        assertEquals(9, (int) config.getValue("maxEntities"));
        erase(3);
        assertFalse(type("32").contains(red));
        click(400, 90);
        click(700, 65);
        // In render, row two is labels; the added text is read as a comma list, so the file shows
        // three entries.
        type(", east");

        String file = Files.readString(config.getConfigFile().toPath());
        assertTrue(file.contains("\nenabled = false\n") && file.contains("\ngreeting = Hello!\n") && file.contains("\ngeneral.maxEntities = 32\n")
                && file.contains("\ngeneral.render.labels = north, south, east\n"), file);
        click(765, 65);
        assertEquals(List.of("north", "south"), config.getValue("labels"));
    }

    @Test
    void searchFiltersByNameOrTooltipSuggestsAndClears() {
        open("search");
        click(300, 460);
        String byName = type("GRE");
        // The match ignores case, and the name is drawn in pieces, so the part after the match,
        // "eting", appears as its own text.
        assertTrue(byName.contains("text \"greeting\"") && byName.contains("text \"eting\"") && !byName.contains("text \"enabled\""), byName);
        // A right click on the search box clears it.
        assertTrue(click(300, 460, 1).contains("text \"enabled\""));

        click(300, 460);
        // A leading # searches tooltips instead of names; here it matches the general category's
        // comment "General settings.".
        String byTooltip = type("#general settings");
        assertTrue(byTooltip.contains("text \"general\"") && !byTooltip.contains("text \"enabled\""), byTooltip);
        assertTrue(click(415, 460).contains("text \"enabled\""));
    }

    @Test
    void deepSearchListsEveryValueBelowThisLevelFlat() {
        open("deep");
        click(400, 90);
        // The flat listing keeps values at any depth below general, such as scale, and drops
        // folders and values above general, such as render and enabled.
        String flat = click(265, 460);
        assertTrue(flat.contains("text \"scale\"") && flat.contains("text \"mode\"") && !flat.contains("text \"render\"") && !flat.contains("text \"enabled\""), flat);
        // In the flat listing, row two is mode, so its edit button opens mode's editor; confirming
        // returns to the flat listing, which stays on.
        click(645, 65);
        click(350, 460);
        assertTrue(frame(0, 0).contains("text \"scale\""));
        String normal = click(265, 460);
        assertTrue(normal.contains("text \"render\"") && !normal.contains("text \"scale\""), normal);
    }

    @Test
    void enumScreenWritesOnDoneOnlyAndResetPicksTheDefault() {
        Config config = open("enum");
        click(400, 90);
        click(645, 65);
        // The first option, FAST, is picked, but 500,460 leaves without writing it, so BALANCED
        // remains; only 350,460 writes the pick.
        click(420, 40);
        click(500, 460);
        assertEquals(Mode.BALANCED, config.getValue("mode"));
        click(645, 65);
        click(420, 40);
        assertTrue(click(350, 460).contains("text \"FAST\""));
        assertEquals(Mode.FAST, config.getValue("mode"));
        click(645, 65);
        // 585,460 selects the default without writing it; the write still waits for 350,460.
        click(585, 460);
        click(350, 460);
        assertEquals(Mode.BALANCED, config.getValue("mode"));
    }

    @Test
    void listScreenInsertsBelowRemovesItsRowAndWritesOnDone() {
        Config config = open("list");
        click(400, 90);
        click(400, 90);
        for (int doneX : new int[] {500, 350}) {
            click(645, 65);
            // In the list screen, 555,40 inserts an empty row below the first, 350,65 focuses that
            // row, and 535,90 removes the third row, south; the first pass leaves with 500 and
            // changes nothing, while the second pass writes north, west.
            click(555, 40);
            click(350, 65);
            type("west");
            click(535, 90);
            click(doneX, 460);
        }
        assertEquals(List.of("north", "west"), config.getValue("labels"));
        click(645, 65);
        click(585, 460);
        click(350, 460);
        assertEquals(List.of("north", "south"), config.getValue("labels"));
    }

    @Test
    void logoWidgetDrawsItsBackgroundAndItsLogo() {
        class_332 graphics = new class_332();
        // A null logo draws only the background; a given logo is drawn over the background, one
        // pixel narrower and one pixel shorter than the widget.
        new LogoWidget(10, 20, 64, 32, null).method_25394(graphics, 0, 0, 0);
        new LogoWidget(10, 20, 64, 32, new class_2960("othermod", "logo.png")).method_25394(graphics, 0, 0, 0);
        String background = "image configapi:textures/gui/widget/logo_background.png at 10,20 64x32";
        assertEquals(List.of(background, background, "image othermod:logo.png at 10,20 63x31"), graphics.lines);
    }
}
