/*
 * Lists every Config from a map keyed by Config.ConfigType as one selectable row and offers
 * buttons to edit a config in a ConfigScreen, reset it, or pass its file path on through a click
 * style. The constructor only stores the map. method_25426 builds a ConfigTypeSelectionList from
 * the map and adds the two bottom buttons, and method_25394 draws the title and the list on each
 * call. The entries and the open-file button share one piece of state, the list's current
 * selection: clicking an entry selects it first, and the open-file button reads that selection.
 * Closing goes back through ModScreen to the screen this one was opened from.
 */
package com.evladex.configapi.client.screen;

import com.evladex.configapi.client.ConfigScreenUtils;
import com.evladex.configapi.config.Config;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Objects;

import net.minecraft.class_124;
import net.minecraft.class_2558;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_364;
import net.minecraft.class_4185;
import net.minecraft.class_4280;
import net.minecraft.class_437;
import net.minecraft.class_5244;
import net.minecraft.class_8208;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SuppressWarnings("unused")
public class ConfigTypeSelectionScreen extends ModScreen {

    /**
     * Rows follow the map's iteration order and, within each type, the set's insertion order. The
     * map is read again each time a ConfigTypeSelectionList is built.
     */
    private final Map<Config.ConfigType, LinkedHashSet<Config>> configs;
    private ConfigTypeSelectionList list;
    private class_4185 openFileButton;

    public ConfigTypeSelectionScreen(class_437 screen, class_2561 component, Map<Config.ConfigType, LinkedHashSet<Config>> configs) {
        super(screen, component);
        this.configs = configs;
    }

    @Override
    protected void method_25426() {
        super.method_25426();
        // The list is registered with method_25429 rather than method_37063, and method_25394
        // draws it itself. Assigning the field here is what lets the open-file button and
        // method_25394 reach it.
        method_25429(list = new ConfigTypeSelectionList(40));
        // Both bottom buttons are 150 wide and sit 27 above the bottom edge. This one starts at
        // the horizontal middle and the open-file button ends there, so with field_22789 = 400
        // they cover 200 to 350 and 50 to 200.
        method_37063(class_4185.method_46430(class_5244.field_24334, button -> method_25419()).method_46434(field_22789 / 2, field_22790 - 27, 150, 20).method_46431());
        method_37063(openFileButton = class_4185.method_46430(class_2561.method_43470("Open Config File"), button -> {
            // Does nothing when no row is selected. With a selection, it calls save() if the
            // config's file does not exist yet, then hands a style carrying the file's absolute
            // path to method_25430.
            ConfigTypeSelectionList.Entry selectedEntry = list.method_25334();
            if (selectedEntry != null) {
                if (!selectedEntry.config.getConfigFile().exists()) {
                    selectedEntry.config.save();
                }
                class_2583 style = class_2583.field_24360
                        .method_10958(new class_2558(class_2558.class_2559.field_11746, selectedEntry.config.getConfigFile().getAbsolutePath()));
                method_25430(style);
            }
        }).method_46434(field_22789 / 2 - 150, field_22790 - 27, 150, 20).method_46431());
    }

    @Override
    public void method_25394(class_332 graphics, int mouseX, int mouseY, float delta) {
        super.method_25394(graphics, mouseX, mouseY, delta);
        graphics.method_27534(field_22793, field_22785, field_22789 / 2, 16, 0xFFFFFF);
        list.method_25394(graphics, mouseX, mouseY, delta);
        // Recomputed on every draw, so the open-file button's field_22763 is true only while the
        // list has a selection.
        openFileButton.field_22763 = list.method_25334() != null;
    }

    public class ConfigTypeSelectionList extends class_4280<ConfigTypeSelectionList.Entry> {

        public ConfigTypeSelectionList(int rowHeight) {
            super(ConfigTypeSelectionScreen.this.field_22787, ConfigTypeSelectionScreen.this.field_22789, ConfigTypeSelectionScreen.this.field_22790, 32, ConfigTypeSelectionScreen.this.field_22790 - 32, rowHeight);

            ConfigTypeSelectionScreen.this.configs.values().forEach(configs -> {
                for (Config config : configs) {
                    method_25321(new Entry(config));
                }
            });
        }

        @Override
        public int method_25322() {
            return field_22742;
        }

        @Override
        protected int method_25329() {
            return field_22742 - 50;
        }

        @Nullable
        @Override
        public class_364 method_25399() {
            return super.method_25336();
        }

        /**
         * One row per Config. It owns its modify, reset and image widgets and moves them on every
         * draw, because the row's position is known only from the arguments of method_25343.
         */
        public class Entry extends class_4280.class_4281<Entry> {

            private final class_4185 modifyButton;
            private final class_4185 resetButton;
            private final class_8208 imageWidget;
            private final Config config;

            public Entry(Config config) {
                this.config = config;
                this.modifyButton = ConfigScreenUtils.createModifyButton(button -> {
                    // The new ConfigScreen gets this screen as its parent and this screen's title
                    // string. requireNonNull throws NullPointerException if field_22787 is null.
                    ConfigScreen configScreen = new ConfigScreen(ConfigTypeSelectionScreen.this, ConfigTypeSelectionScreen.this.field_22785.getString(), class_2561.method_43473(), config, 0);
                    Objects.requireNonNull(ConfigTypeSelectionScreen.this.field_22787).method_1507(configScreen);
                });
                this.resetButton = ConfigScreenUtils.createIconResetButton(button -> config.resetAllConfigs());
                this.imageWidget = class_8208.method_52721(40, 40, getImageWidgetLocation(config), 40, 40);
            }

            @Override
            public void method_25343(class_332 graphics, int index, int entryTop, int entryLeft, int entryRight, int entryHeight, int mouseX, int mouseY, boolean hovered, float partialTicks) {
                if (hovered) {
                    int color = 0x807F7F7F;
                    graphics.method_25294(entryLeft - 5, entryTop, entryRight, entryTop + entryHeight, color);
                }

                // Positions are offsets from half of entryRight - entryLeft. With a 400-wide row,
                // entryCenter is 200, so the image is placed at 40, the text at 80, the modify
                // button at 275 and the reset button at 335.
                int entryWidth = entryRight - entryLeft;
                int entryCenter = entryWidth / 2;

                //Modify Button
                modifyButton.method_48229(entryCenter + 75, entryTop + 8);
                modifyButton.method_25394(graphics, mouseX, mouseY, partialTicks);

                //Reset Button
                resetButton.method_48229(entryCenter + 135, entryTop + 8);
                resetButton.method_25394(graphics, mouseX, mouseY, partialTicks);
                resetButton.field_22763 = !config.allConfigsOnDefault();

                //Image Widget
                imageWidget.method_48229(entryCenter - 160, entryTop - 2);
                imageWidget.method_25394(graphics, mouseX, mouseY, partialTicks);

                //Config Text
                graphics.method_25303(field_22793, config.getType().name(), entryCenter - 120, entryTop + modifyButton.method_25364() / 2 - 3, 0xFFFFFF);
                graphics.method_27535(field_22793, class_2561.method_43470(config.getFileName()).method_27692(class_124.field_1080), entryCenter - 120, entryTop + modifyButton.method_25364() / 2 + 10, 0xFFFFFF);

            }

            private static class_2960 getImageWidgetLocation(Config config) {
                return new class_2960("configapi", "textures/gui/widget/" + config.getType().extension() + "_file.png");
            }

            @Override
            public boolean method_25402(double mouseX, double mouseY, int button) {
                // The row is selected before the click is forwarded, so a click anywhere on it
                // sets the selection used by the open-file button. The || stops at the first
                // button that reports handling the click, and false is returned when neither does.
                ConfigTypeSelectionList.this.method_25313(this);
                return modifyButton.method_25402(mouseX, mouseY, button) || resetButton.method_25402(mouseX, mouseY, button);
            }

            @Override
            public boolean method_25404(int keyCode, int scanCode, int modifiers) {
                return modifyButton.method_25404(keyCode, scanCode, modifiers) || resetButton.method_25404(keyCode, scanCode, modifiers) || super.method_25404(keyCode, scanCode, modifiers);
            }

            @Override
            public @NotNull class_2561 method_37006() {
                return class_2561.method_43470(config.getFileName());
            }
        }
    }
}
