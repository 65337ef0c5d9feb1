/*
 * Builds a configuration editor screen for one category level of a Config. The screen holds a
 * scrolling list of value rows and folder rows, a search box, a deep-search toggle, a done button
 * and a breadcrumb row. Opening a folder row pushes a new ConfigScreen with this one as its parent
 * and the level raised by one, and the breadcrumb walks that parent chain back. Each value row
 * wraps one ConfigValue and writes edits back to it, either directly or through the owning Config
 * by key. allEntries keeps the unfiltered rows that search filters from, so it is refilled
 * whenever the list is rebuilt.
 */
package com.evladex.configapi.client.screen;

import com.evladex.configapi.client.ConfigScreenUtils;
import com.evladex.configapi.client.screen.list.ValueList;
import com.evladex.configapi.client.screen.widget.CheckBoxButton;
import com.evladex.configapi.client.screen.widget.ConfigEditBox;
import com.evladex.configapi.client.screen.widget.ImageTextButton;
import com.evladex.configapi.client.screen.widget.SearchBox;
import com.evladex.configapi.config.Config;
import com.evladex.configapi.config.ConfigData;
import com.evladex.configapi.config.ConfigValueTypes.ConfigValue;
import com.evladex.configapi.config.ConfigValueTypes.NumberValue;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import net.minecraft.class_1144;
import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_5244;
import net.minecraft.class_5676;
import net.minecraft.class_7919;

public class ConfigScreen extends ModScreen {
    private ConfigScreenList list;
    private class_4185 doneButton;
    private SearchBox searchBox;

    public final Config config;

    /**
     * Unfiltered rows of the current view, categorized or deep search. updateList replaces the
     * list's own entries with the matches, so it must filter from this copy instead.
     */
    private List<ConfigScreenList.Entry> allEntries;
    public final ConfigData configData;

    /**
     * Depth of this screen in the folder tree. A value whose folder path has exactly this many
     * segments becomes a row here, and one segment more becomes a folder row.
     */
    public final int categoryLevel;
    /**
     * Category name. It is matched, with brackets removed, as a substring of each value's printed
     * folder path, and it labels this screen in the breadcrumb.
     */
    private final class_2561 subtitle;
    private final String modDisplayName;

    private CheckBoxButton checkBox;
    public boolean deepSearch = false;

    public ConfigScreen(class_437 lastScreen, String modDisplayName, class_2561 categoryName, Config config, int categoryLevel) {
        super(lastScreen, class_2561.method_43470(modDisplayName + " - " + config.getFileName()));

        this.modDisplayName = modDisplayName;
        this.subtitle = categoryName;

        this.config = config;

        this.categoryLevel = categoryLevel;
        this.configData = config.getConfigData();
    }

    @Override
    protected void method_25426() {
        // The list is created first because its constructor already fills the categorized rows,
        // which allEntries then copies.
        this.method_25429(this.list = new ConfigScreenList(25));
        allEntries = new ArrayList<>(list.method_25396());
        // With a width of 400, the done button spans x 200 to 350, the search box spans 50 to 200,
        // and the checkbox sits at 30, all 27 pixels above the bottom.
        this.method_25429(this.doneButton = class_4185.method_46430(class_5244.field_24334, button -> this.method_25419())
                .method_46434(this.field_22789 / 2, this.field_22790 - 27, 150, 20).method_46431());
        this.method_25429(this.searchBox = new SearchBox(this.field_22793, this.field_22789 / 2 - 150, this.field_22790 - 27, 150, 20));
        this.searchBox.method_1863(this::updateList);
        // Added as renderable widgets, which also registers them as children, so the base screen
        // draws them and passes clicks to them.
        this.createNavigationButtons().forEach(navigationButton -> this.method_37063(navigationButton));
        // Toggling rebuilds both the list and allEntries from scratch, either as a flat list of
        // values or as the categorized view with folder rows.
        this.method_25429(this.checkBox = new CheckBoxButton(this.field_22789 / 2 - 170, this.field_22790 - 27, (button) -> {
            deepSearch = !deepSearch;
            list.method_25396().clear();
            allEntries.clear();
            if (deepSearch) {
                for (ConfigValue<?> config : configData.getConfigValues().values()) {
                    // The last path segment is the key, so it is dropped. For example, [general,
                    // render, fov] gives the folder path [general, render].
                    List<String> folderPath = config.getPath().subList(0, config.getPath().size() - 1);
                    // Deep search takes every value at this depth or deeper whose printed path,
                    // such as "[general, render]", contains the subtitle. Matching is by
                    // substring, not by whole segment.
                    if (folderPath.size() >= categoryLevel && folderPath.toString().contains(subtitle.getString().replace("[", "").replace("]", ""))) {
                        list.addConfigToEntry(config);
                    }
                }
            } else {
                list.addCategorizedConfigsToEntry();
            }
            // allEntries is refilled after the rebuild so that later searches filter the new view,
            // and the list scrolls back to the top.
            allEntries.addAll(list.method_25396());
            list.method_25307(0.0);
        }));
        // A screen opened again with deep search on lists the flat view again, as the box shows.
        if (this.deepSearch) {
            // The flag is cleared first because onPress toggles it, so the press turns it back on
            // and rebuilds the flat list.
            this.deepSearch = false;
            this.checkBox.onPress();
        }
        // Keeps the checkbox's shown state equal to deepSearch after any rebuild above.
        this.checkBox.setChecked(this.deepSearch);
    }

    public void updateList(String searchText) {
        // Suggestions are computed against the full unfiltered rows, not the current matches.
        searchBox.updateSearchTextFieldSuggestion(searchBox, searchText, allEntries);

        List<ConfigScreenList.Entry> matchingEntries = new ArrayList<>();
        // A leading '#' also searches tooltip text, case-insensitively. For "#speed", every entry
        // whose tooltip contains "speed" is collected first.
        if (searchText.toLowerCase().startsWith("#")) {
            String tooltipSearch = searchText.replaceFirst("#", "");
            for (ConfigScreenList.Entry entry : allEntries) {
                if (entry.tooltipText.getString().toLowerCase().contains(tooltipSearch.toLowerCase())) {
                    matchingEntries.add(entry);
                }
            }
        }

        // The name pass runs for every query and uses the whole text, '#' included, so "#speed"
        // here only matches names containing "#speed".
        for (ConfigScreenList.Entry entry : allEntries) {
            if (entry.getEntryName().toLowerCase().contains(searchText.toLowerCase())) {
                matchingEntries.add(entry);
            }
        }

        // Matches replace the list contents, and allEntries stays unchanged for the next query.
        list.method_25396().clear();
        list.method_25396().addAll(matchingEntries);
        list.method_25307(0.0);
    }

    /**
     * Builds a centered breadcrumb of at most five ConfigScreens, ordered from the oldest shown
     * ancestor to this screen, with ">" separators between them.
     */
    private List<class_4185> createNavigationButtons() {
        List<class_437> lastScreens = getLastScreens();
        int maxSize = 5;
        List<class_4185> buttons = new LinkedList<>();
        // For a chain of seven screens [this, p1 … p6], size is 5 and i runs 0 to 4. That picks
        // p4, p3, p2, p1 and this, and p4 is labeled ". . ." because the chain is longer than
        // five.
        int size = Math.min(maxSize, lastScreens.size());
        for (int i = 0; i < size; i++) {
            class_437 screen = lastScreens.get(size - 1 - i);
            // The button for this screen does nothing when clicked, plays no sound and is never
            // highlighted.
            final boolean otherScreen = screen != this;

            // The cast holds because getLastScreens only collects ConfigScreen instances.
            class_2561 subtitle = i == 0 && lastScreens.size() > maxSize ? class_2561.method_43470(". . .") : ((ConfigScreen) screen).subtitle;
            // A screen with an empty subtitle is labeled by its config's type name.
            class_2561 displayText = subtitle.getString().isEmpty() ? class_2561.method_43470(((ConfigScreen) screen).config.getType().name()) : subtitle;
            // Each button is as wide as its text plus 4 and sits at y 15, and its x is set later
            // by setButtonPosX.
            buttons.add(new class_4185(0, 15, field_22793.method_27525(displayText) + 4, 20, displayText, button ->  {
                if (otherScreen) {
                    // Returns to the existing ancestor instance rather than a new one, so that
                    // screen's own parent chain is kept.
                    Objects.requireNonNull(this.field_22787).method_1507(screen);
                }
            }, Supplier::get) {

                @Override
                public void method_48579(class_332 graphics, int mouseX, int mouseY, float partialTicks) {
                    // Ancestor labels turn gold while hovered, and the current screen's label
                    // stays white.
                    final int color = otherScreen && this.method_25367() ? 0xFFD700 : 0xFFFFFF;
                    graphics.method_27534(field_22793, this.method_25369(), this.method_46426() + this.field_22758 / 2, this.method_46427() + (this.field_22759 - 8) / 2, color);
                }

                @Override
                public void method_25354(class_1144 soundManager) {
                    if (otherScreen) {
                        super.method_25354(soundManager);
                    }
                }
            });

            // A separator follows every button except the last, so five screens give nine buttons.
            if (i < size - 1) {
                buttons.add(new class_4185(0, 15, field_22793.method_1727(">") + 4, 20, class_2561.method_43470(">").method_27695(class_124.field_1065, class_124.field_1067), button -> {
                }, Supplier::get) {

                    @Override
                    public void method_48579(class_332 graphics, int mouseX, int mouseY, float partialTicks) {
                        graphics.method_27534(field_22793, this.method_25369(), this.method_46426() + this.field_22758 / 2, this.method_46427() + (this.field_22759 - 8) / 2, 0xFFFFFF);
                    }

                    @Override
                    public void method_25354(class_1144 soundManager) {
                    }
                });
            }
        }

        setButtonPosX(buttons);
        return buttons;
    }

    private void setButtonPosX(List<class_4185> buttons) {
        // Starts the row so its total width is centered. With a width of 400 and buttons summing
        // to 120, the first x is 140 and each next button starts where the previous one ends.
        int posX = (field_22789 - buttons.stream().mapToInt(class_339::method_25368).sum()) / 2;
        for (var navigationButton : buttons) {
            navigationButton.method_46421(posX);
            posX += navigationButton.method_25368();
        }
    }

    /**
     * Follows lastScreen links starting with this screen and stops at the first parent that is not
     * a ConfigScreen, so the result runs from newest to oldest.
     */
    private List<class_437> getLastScreens() {
        List<class_437> lastScreens = new LinkedList<>();
        class_437 lastScreen = this;
        while (lastScreen instanceof ConfigScreen modScreen) {
            lastScreens.add(lastScreen);
            lastScreen = modScreen.lastScreen;
        }
        return lastScreens;
    }

    /**
     * The done button, search box, checkbox and list were added only as children, so they are
     * drawn here one by one. The navigation buttons, added as renderable widgets, are drawn by the
     * base render.
     */
    public void method_25394(class_332 graphics, int mouseX, int mouseY, float partialTicks) {
        super.method_25394(graphics, mouseX, mouseY, partialTicks);
        this.doneButton.method_25394(graphics, mouseX, mouseY, partialTicks);
        this.searchBox.method_25394(graphics, mouseX, mouseY, partialTicks);
        this.checkBox.method_25394(graphics, mouseX, mouseY, partialTicks);
        this.list.method_25394(graphics, mouseX, mouseY, partialTicks);
        // The title, mod name and file name, is drawn centered at y 8.
        graphics.method_27534(this.field_22793, this.field_22785, this.field_22789 / 2, 8, 0xFFFFFF);
    }

    /**
     * Inner list class that reads the enclosing screen's config data, level and subtitle to decide
     * which rows it holds.
     */
    public class ConfigScreenList extends ValueList<ConfigScreenList.Entry> {
        public ConfigScreenList(int rowHeight) {
            // The rows fill the screen between y 32 and 32 pixels above the bottom, leaving room
            // for the breadcrumb and the bottom widgets.
            super(ConfigScreen.this.field_22787, ConfigScreen.this.field_22789, ConfigScreen.this.field_22790, 32, ConfigScreen.this.field_22790 - 32, rowHeight);
            this.addCategorizedConfigsToEntry();
        }

        /**
         * With level 1 and subtitle "general", the path [general, fov] becomes a value row. The
         * path [general, render, x] yields one folder row "render", and deeper paths are skipped.
         */
        public void addCategorizedConfigsToEntry() {
            Set<String> addedFolders = new HashSet<>();

            for (ConfigValue<?> config : configData.getConfigValues().values()) {
                List<String> folderPath = config.getPath().subList(0, config.getPath().size() - 1);
                if (folderPath.size() == categoryLevel) {
                    if (folderPath.toString().contains(subtitle.getString().replace("[", "").replace("]", ""))) {
                        addConfigToEntry(config);
                    }
                } else if (folderPath.size() == categoryLevel + 1) {
                    // The segment at index categoryLevel is the next folder down, and addedFolders
                    // keeps one folder row per name even when many values share it.
                    String folderName = folderPath.get(categoryLevel);
                    if (!addedFolders.contains(folderName) && folderPath.toString().contains(subtitle.getString().replace("[", "").replace("]", ""))) {
                        this.method_25321(new CategoryEntry(folderName, folderPath, categoryLevel));
                        addedFolders.add(folderName);
                    }
                }
            }
        }

        /**
         * Picks the row type from the current value. Boolean, enum and list are tested on the
         * value, numbers on the ConfigValue subtype, and anything else gets a parsed text box. The
         * type parameters exist only to type the unchecked casts.
         */
        public <T extends Number & Comparable<T>, E extends Enum<E>> void addConfigToEntry(ConfigValue<?> config) {
            Object value = config.getValue();
            if (value instanceof Boolean) {
                this.method_25321(new BooleanEntry((ConfigValue<Boolean>) config));
            } else if (value instanceof Enum<?>) {
                this.method_25321(new EnumEntry<>((ConfigValue<Enum<E>>) config));
            } else if (value instanceof List<?>) {
                this.method_25321(new ListEntry((ConfigValue<List<?>>) config));
            } else if (config instanceof NumberValue<?>) {
                this.method_25321(new NumberValueEntry<>((NumberValue<T>) config));
            } else {
                this.method_25321(new ConfigValueEntry<>((ConfigValue<Object>) config));
            }
        }

        /**
         * Uses field_22742 as is for this sizing hook.
         */
        public int method_25322() {
            return this.field_22742;
        }

        /**
         * This hook gets field_22742 minus 70.
         */
        protected int method_25329() {
            return this.field_22742 - 70;
        }

        /**
         * After the rows are drawn, the hovered row's tooltip text is handed to the enclosing
         * screen for display.
         */
        public void method_25394(class_332 graphics, int mouseX, int mouseY, float partialTicks) {
            super.method_25394(graphics, mouseX, mouseY, partialTicks);
            Entry hoveredEntry = this.method_37019();
            if (hoveredEntry != null && hoveredEntry.tooltip != null) {
                ConfigScreen.this.method_47415(hoveredEntry.tooltipText);
            }
        }

        public static abstract class Entry extends ValueList.Entry<ConfigScreenList.Entry> {
            public final class_2561 tooltipText;
            public final class_7919 tooltip;

            public Entry(String entryName, class_2561 tooltipText) {
                super(entryName);
                this.tooltipText = tooltipText;
                // The tooltip is built once from the text. The search code reads tooltipText, and
                // the hover check reads tooltip.
                this.tooltip = class_7919.method_47407(this.tooltipText);
            }
        }

        public class CategoryEntry extends Entry {
            private final class_4185 button;

            /**
             * The tooltip text is built from the config data for the folder named by categoryName
             * at this folder path.
             */
            public CategoryEntry(String categoryName, List<String> folderPath, int categoryLevel) {
                super(categoryName, ConfigScreenUtils.createTooltipTextForCategory(configData, categoryName, folderPath));

                this.button = new ImageTextButton(0, 0, 0, 20, class_2561.method_43470(categoryName).method_27692(class_124.field_1067), new class_2960("configapi", "textures/gui/widget/folder.png"), 20, 20, button -> {
                    // The child screen uses this screen as its parent, the folder name as its
                    // subtitle and the same Config, one level deeper.
                    ConfigScreen newScreen = new ConfigScreen(ConfigScreen.this, modDisplayName, class_2561.method_43470(categoryName), ConfigScreen.this.config, categoryLevel + 1);
                    Objects.requireNonNull(ConfigScreen.this.field_22787).method_1507(newScreen);
                });
                this.children.add(this.button);
            }

            @Override
            public void method_25343(class_332 graphics, int index, int entryTop, int entryLeft, int entryRight, int entryHeight, int mouseX, int mouseY, boolean hovered, float partialTicks) {
                super.method_25343(graphics, index, entryTop, entryLeft, entryRight, entryHeight, mouseX, mouseY, hovered, partialTicks);
                // The button is resized and moved every frame to span from entryLeft + 75 to 75
                // short of the row's right edge.
                this.button.method_25358(entryRight - 150);
                this.button.method_48229(entryLeft + 75, entryTop);
                this.button.method_25394(graphics, mouseX, mouseY, partialTicks);
            }

            /**
             * A folder row holds no stored value to reload.
             */
            @Override
            public void refreshEntry() {
            }
        }

        /**
         * Base for value rows. Subclasses set widget and resetButton, and valid marks whether the
         * last typed text was accepted.
         */
        public abstract class ConfigEntry extends Entry {
            public class_4185 resetButton = null;
            public class_339 widget = null;
            public boolean valid = true;
            public String configName;
            public final ConfigValue<?> config;

            public ConfigEntry(ConfigValue<?> config) {
                // The row name is the key passed through addSpaceAfterCapitalLetter, and
                // configName keeps it for drawing.
                super(ConfigScreenUtils.addSpaceAfterCapitalLetter(config.getKey()), ConfigScreenUtils.createTooltipText(config));
                this.config = config;
                this.configName = getEntryName();
            }

            @Override
            public void method_25343(class_332 graphics, int index, int entryTop, int entryLeft, int entryRight, int entryHeight, int mouseX, int mouseY, boolean hovered, float partialTicks) {
                super.method_25343(graphics, index, entryTop, entryLeft, entryRight, entryHeight, mouseX, mouseY, hovered, partialTicks);
                if (this.resetButton != null) {
                    // With entryRight at 400, the 100-wide widget is placed at x 205 and the reset
                    // button at 305. The enum and list edit buttons go at 185, 20 to the left of
                    // the widget.
                    this.resetButton.method_48229(entryRight - 95, entryTop);
                    this.resetButton.method_25394(graphics, mouseX, mouseY, partialTicks);
                    // The reset button is active only while the value differs from its default.
                    this.resetButton.field_22763 = !config.isDefaultValue();
                }
                if (this.widget != null) {
                    this.widget.method_48229(entryRight - 195, entryTop);
                    this.widget.method_25394(graphics, mouseX, mouseY, partialTicks);
                    // A rejected value draws the name with different formatting until a valid
                    // value is typed.
                    if (valid) {
                        graphics.method_25303(field_22793, configName, entryLeft + 75, entryTop + this.widget.method_25364() / 2 - 3, 0xFFFFFF);
                    } else {
                        graphics.method_27535(field_22793, class_2561.method_43470(configName).method_27695(class_124.field_1079, class_124.field_1056), entryLeft + 75, entryTop + this.widget.method_25364() / 2 - 3, 0xFFFFFF);
                    }
                }
            }

            /**
             * Loads the widget's display from the current stored value.
             */
            public abstract void refreshEntry();
        }

        public class ConfigValueEntry<T> extends ConfigEntry {
            private final ConfigEditBox<T> editBox;

            @SuppressWarnings("unchecked")
            public ConfigValueEntry(ConfigValue<T> config) {
                super(config);
                this.editBox = new ConfigEditBox<>(field_22793, 0, 0, 100, 20, config);
                // The text is filled before the responder is attached, so this initial fill does
                // not parse or write the value.
                this.refreshEntry();
                this.editBox.method_1863(newValue -> {
                    try {
                        // If parsing throws, the row is marked invalid and the stored value keeps
                        // its previous content.
                        T value = config.getParser().apply(newValue);
                        config.setValue(value);
                        this.valid = true;
                        editBox.setValid(true);
                    } catch (Exception e) {
                        this.valid = false;
                        editBox.setValid(false);
                    }
                });
                // The reset button gets both the value and the edit box.
                this.resetButton = ConfigScreenUtils.createIconResetButton(config, editBox);

                this.children.add(this.editBox);
                this.children.add(this.resetButton);
                this.widget = this.editBox;
            }

            @Override
            public void refreshEntry() {
                this.editBox.method_1852(this.config.getValue().toString());
            }
        }

        public class NumberValueEntry<T extends Number & Comparable<T>> extends ConfigEntry {
            private final ConfigEditBox<T> editBox;

            @SuppressWarnings("unchecked")
            public NumberValueEntry(ConfigValue<T> config) {
                super(config);
                this.editBox = new ConfigEditBox<>(field_22793, 0, 0, 100, 20, config);
                // The text is filled before the responder is attached, so the initial fill does
                // not run the parse and range check.
                this.refreshEntry();
                this.editBox.method_1863(newValue -> {
                    try {
                        T value = config.getParser().apply(newValue);
                        // Out-of-range input takes the same invalid path as unparsable input. With
                        // a range of 0 to 10, typing "15" parses but leaves the stored value
                        // unchanged and marks the row invalid.
                        if (config instanceof NumberValue<T> numberConfig) {
                            if (!numberConfig.isInRange(value)) {
                                throw new Exception();
                            }
                        }
                        config.setValue(value);
                        this.valid = true;
                        editBox.setValid(true);
                    } catch (Exception e) {
                        this.valid = false;
                        editBox.setValid(false);
                    }
                });
                this.resetButton = ConfigScreenUtils.createIconResetButton(config, editBox);

                this.children.add(this.editBox);
                this.children.add(this.resetButton);
                this.widget = this.editBox;
            }

            @Override
            public void refreshEntry() {
                this.editBox.method_1852(this.config.getValue().toString());
            }
        }

        public class BooleanEntry extends ConfigEntry {
            private final class_5676<Boolean> button;

            public BooleanEntry(ConfigValue<Boolean> config) {
                super(config);

                // Cycles between true and false labels, and each change is written straight to the
                // ConfigValue.
                this.button = class_5676.method_32607(class_2561.method_43470("true").method_27692(class_124.field_1060), class_2561.method_43470("false").method_27692(class_124.field_1061)).method_32616().method_32617(0, 0, 100, 20, class_2561.method_43470(config.getKey()), (button, newValue) -> {
                    config.setValue(newValue);
                });
                // The button's state is loaded from the value before the reset button is made for
                // it.
                this.refreshEntry();
                this.resetButton = ConfigScreenUtils.createIconResetButton(config, this.button);

                this.children.add(this.button);
                this.children.add(this.resetButton);
                this.widget = this.button;
            }

            @Override
            public void refreshEntry() {
                this.button.method_32605((Boolean) config.getValue());
            }
        }

        public class EnumEntry<E extends Enum<E>> extends ConfigEntry {
            private final class_5676<E> button;
            private final class_4185 enumEditButton;

            @SuppressWarnings({"unchecked", "rawtypes"})
            public EnumEntry(ConfigValue<Enum<E>> config) {
                super(config);

                // The choices are every constant of the default value's enum class.
                var values = EnumSet.allOf(config.getDefaultValue().getDeclaringClass());
                this.button = class_5676.<E>method_32606(value -> class_2561.method_43470(value.name())).method_32620(values).method_32616().method_32617(0, 0, 100, 20, class_2561.method_43470(config.getKey()), (button, newValue) -> {
                    config.setValue(newValue);
                });
                this.refreshEntry();
                // The edit button opens a separate enum screen, whose result is written through
                // the owning Config by key.
                this.enumEditButton = ConfigScreenUtils.createEditButton(button -> {
                    EnumConfigScreen<E> newScreen = new EnumConfigScreen<>(ConfigScreen.this, (ConfigValue) config, newValue -> ConfigScreen.this.config.setValue(config.getKey(), newValue));
                    Objects.requireNonNull(ConfigScreenList.this.field_22740).method_1507(newScreen);
                });
                this.resetButton = ConfigScreenUtils.createIconResetButton(config, this.button);

                this.children.add(this.button);
                this.children.add(this.enumEditButton);
                this.children.add(this.resetButton);
                this.widget = this.button;
            }

            @Override
            public void method_25343(class_332 graphics, int index, int entryTop, int entryLeft, int entryRight, int entryHeight, int mouseX, int mouseY, boolean hovered, float partialTicks) {
                super.method_25343(graphics, index, entryTop, entryLeft, entryRight, entryHeight, mouseX, mouseY, hovered, partialTicks);
                this.enumEditButton.method_48229(entryRight - 215, entryTop);
                this.enumEditButton.method_25394(graphics, mouseX, mouseY, partialTicks);
            }

            @Override
            public void refreshEntry() {
                // Reads the value through the owning Config by key rather than from the
                // ConfigValue field.
                this.button.method_32605(ConfigScreen.this.config.getValue(config.getKey()));
            }
        }

        public class ListEntry extends ConfigEntry {
            private final class_4185 editListButton;
            private final ConfigEditBox<?> editBox;

            public ListEntry(ConfigValue<List<?>> config) {
                super(config);

                // Opens a list editor screen, whose result is written back through the owning
                // Config by key.
                this.editListButton = ConfigScreenUtils.createEditButton(button -> {
                    ListConfigScreen newScreen = new ListConfigScreen(ConfigScreen.this, config, newValues -> {
                        ConfigScreen.this.config.setValue(config.getKey(), newValues);
                    });
                    Objects.requireNonNull(ConfigScreenList.this.field_22740).method_1507(newScreen);
                });
                this.editBox = new ConfigEditBox<>(field_22793, 0, 0, 100, 20, config);
                this.refreshEntry();
                this.editBox.method_1863(newValue -> {
                    // The typed text is passed as is to the owning Config by key.
                    ConfigScreen.this.config.setValue(config.getKey(), newValue);
                });
                // Reset writes the default through the owning Config and then reloads the edit box
                // text.
                this.resetButton = ConfigScreenUtils.createIconResetButton(button -> {
                    ConfigScreen.this.config.setValue(config.getKey(), config.getDefaultValue());
                    this.refreshEntry();
                });

                this.children.add(this.editListButton);
                this.children.add(this.editBox);
                this.children.add(this.resetButton);
                this.widget = this.editBox;
            }

            @Override
            public void method_25343(class_332 graphics, int index, int entryTop, int entryLeft, int entryRight, int entryHeight, int mouseX, int mouseY, boolean hovered, float partialTicks) {
                super.method_25343(graphics, index, entryTop, entryLeft, entryRight, entryHeight, mouseX, mouseY, hovered, partialTicks);
                this.editListButton.method_48229(entryRight - 215, entryTop);
                this.editListButton.method_25394(graphics, mouseX, mouseY, partialTicks);
            }

            @Override
            public void refreshEntry() {
                // Shows the list comma-joined, so [1, 2, 3] reads "1, 2, 3".
                this.editBox.method_1852(((List<?>) config.getValue()).stream().map(Object::toString).collect(Collectors.joining(", ")));
            }
        }
    }
}
