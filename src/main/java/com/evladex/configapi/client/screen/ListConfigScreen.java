/*
 * Edits a list-valued config as a column of text rows. It works on a private copy of the list,
 * which Done passes to the onDone callback before closing, while Cancel closes without doing so.
 * Each Entry is bound to one index of that copy: its edit box writes back with set, its "-" button
 * removes that index, and its "+" button inserts an empty string after it. Every insert, removal
 * or reset clears the ListConfig and rebuilds one Entry per element, which keeps each captured
 * index in step with the copy. An empty copy is shown as a single placeholder row that holds only
 * a "+" button.
 */
package com.evladex.configapi.client.screen;

import com.evladex.configapi.client.ConfigScreenUtils;
import com.evladex.configapi.client.screen.widget.ConfigEditBox;
import com.evladex.configapi.config.ConfigValueTypes;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_364;
import net.minecraft.class_4185;
import net.minecraft.class_4265;
import net.minecraft.class_437;
import net.minecraft.class_5244;
import net.minecraft.class_6379;
import net.minecraft.class_7919;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ListConfigScreen extends ModScreen {

    private final ConfigValueTypes.ConfigValue<List<?>> config;
    private final List<Object> values;
    private final Consumer<List<Object>> onDone;
    private final class_2561 subtitle;

    private ListConfig list;

    private class_4185 doneButton;
    private class_4185 cancelButton;
    private class_4185 resetButton;

    public ListConfigScreen(class_437 screen, ConfigValueTypes.ConfigValue<List<?>> config, Consumer<List<Object>> onDone) {
        super(screen, class_2561.method_43470(config.getKey()));
        this.config = config;
        // A LinkedList copy, so edits, additions and removals stay off the config's own list until
        // Done.
        this.values = new LinkedList<>(config.getValue());
        this.onDone = onDone;
        this.subtitle = class_2561.method_43470(config.getComments().stream().map(Objects::toString).collect(Collectors.joining(", ")));
    }

    @Override
    protected void method_25426() {
        method_25429(this.list = new ListConfig(25));

        method_25429(doneButton = class_4185.method_46430(class_5244.field_24334, button -> {
            this.onDone.accept(values);
            this.method_25419();
        }).method_46434(field_22789 / 2 - 150, field_22790 - 27, 150, 20).method_46431());

        method_25429(cancelButton = class_4185.method_46430(class_5244.field_24335, button -> this.method_25419())
                .method_46434(field_22789 / 2, field_22790 - 27, 150, 20).method_46431());

        method_25429(resetButton = ConfigScreenUtils.createIconResetButtonWithCoordinates(field_22789 / 2 + 150, field_22790 - 27, button -> {
            values.clear();
            values.addAll(config.getDefaultValue());
            list.refresh();
        }));
        resetButton.method_47400(class_7919.method_47407(ConfigScreenUtils.createTooltipText(config)));
    }

    @Override
    public void method_25394(class_332 graphics, int mouseX, int mouseY, float partialTick) {
        super.method_25394(graphics, mouseX, mouseY, partialTick);
        method_25420(graphics, mouseX, mouseY, partialTick);

        list.method_25394(graphics, mouseX, mouseY, partialTick);
        doneButton.method_25394(graphics, mouseX, mouseY, partialTick);
        cancelButton.method_25394(graphics, mouseX, mouseY, partialTick);
        resetButton.method_25394(graphics, mouseX, mouseY, partialTick);
        // List.equals compares element by element, so the field is false whenever the copy holds
        // the default elements in the same order.
        resetButton.field_22763 = !values.equals(config.getDefaultValue());

        graphics.method_27534(field_22793, this.field_22785, field_22789 / 2, 8, 0xFFFFFF);
        graphics.method_27534(field_22793, subtitle, field_22789 / 2, 20, 0xFFFFFF);
    }

    public class ListConfig extends class_4265<Entry> {

        public ListConfig(int rowHeight) {
            super(ListConfigScreen.this.field_22787, ListConfigScreen.this.field_22789, ListConfigScreen.this.field_22790, 32, ListConfigScreen.this.field_22790 - 32, rowHeight);

            for (int i = 0; i < values.size(); i++) {
                method_25321(new Entry(i));
            }
            if (this.method_25396().isEmpty()) {
                // Index -1 builds the placeholder row, and its "+" button calls addEntry(0).
                method_25321(new Entry(-1));
            }
        }

        /**
         * Rows are rebuilt rather than shifted because each Entry fixes its index when it is
         * created. For example, with ["a", "b"], "+" on row 0 calls addEntry(1), giving ["a", "",
         * "b"] and rows 0 to 2.
         */
        public void addEntry(int index) {
            this.method_25339();
            values.add(index, "");
            for (int i = 0; i < values.size(); i++) {
                method_25321(new Entry(i));
            }
            if (this.method_25396().size() == 0) {
                method_25321(new Entry(-1));
            }
        }

        /**
         * Removing index 0 of ["a"] leaves the copy empty, so the rebuild adds only the
         * placeholder row.
         */
        public void removeEntry(int index) {
            this.method_25339();
            values.remove(index);
            for (int i = 0; i < values.size(); i++) {
                method_25321(new Entry(i));
            }
            if (this.method_25396().size() == 0) {
                method_25321(new Entry(-1));
            }
        }

        @Override
        public int method_25322() {
            return field_22742;
        }

        @Override
        protected int method_25329() {
            return field_22742 - 70;
        }

        /**
         * Performs the same rebuild as the constructor and is used after the reset button replaces
         * the copy's contents. Unlike addEntry and removeEntry, it also calls method_25307 with
         * 0.0.
         */
        public void refresh() {
            this.method_25339();
            this.method_25307(0.0);
            for (int i = 0; i < values.size(); i++) {
                method_25321(new Entry(i));
            }
            if (this.method_25396().isEmpty()) {
                method_25321(new Entry(-1));
            }
        }

        @Nullable
        @Override
        public class_364 method_25399() {
            return super.method_25336();
        }
    }

    public class Entry extends class_4265.class_4266<Entry> {

        private final List<class_339> children = new ArrayList<>();
        private ConfigEditBox<?> editBox = null;
        private class_4185 removeButton = null;
        private final class_4185 addButton;

        public Entry(int index) {
            if (index >= 0) {
                // For index >= 0 the index must lie within the copy, since LinkedList.get throws
                // IndexOutOfBoundsException otherwise.
                Object currentValue = values.get(index);

                editBox = new ConfigEditBox<>(field_22793, 0, 0, 210, 20, config);
                editBox.method_1852(currentValue.toString());
                // Each change from the box is written straight into the copy at this row's index.
                editBox.method_1863((value) -> values.set(index, value));
                removeButton = class_4185.method_46430(class_2561.method_43470("-"), button -> list.removeEntry(index))
                        .method_46434(0, 0, 20, 20).method_46431();
            }

            addButton = class_4185.method_46430(class_2561.method_43470("+"), button -> list.addEntry(index + 1))
                    .method_46434(0, 0, 20, 20).method_46431();

            if (editBox != null) {
                children.add(editBox);
            }
            // The children order is edit box, add button, remove button. The same list answers
            // both method_37025 and method_25396.
            children.add(addButton);
            if (removeButton != null) {
                children.add(removeButton);
            }
        }

        @Override
        public void method_25343(class_332 graphics, int index, int y, int x, int entryWidth, int entryHeight, int mouseX, int mouseY, boolean hovered, float partialTicks) {
            if (method_25405(mouseX, mouseY)) {
                int color = 0x807F7F7F;
                graphics.method_25294(x - 5, y - 1, entryWidth + 5, y + entryHeight, color);
            }

            if (editBox != null) {
                // Positions come from half of entryWidth. For entryWidth 400, the 210-wide edit
                // box spans 60 to 270, the remove button 300 to 320 and the add button 320 to 340.
                editBox.method_48229(entryWidth / 2 - 140, y);
                editBox.method_25394(graphics, mouseX, mouseY, partialTicks);
            }

            addButton.method_48229(entryWidth / 2 + 120, y);
            addButton.method_25394(graphics, mouseX, mouseY, partialTicks);

            if (removeButton != null) {
                removeButton.method_48229(entryWidth / 2 + 120 - 20, y);
                removeButton.method_25394(graphics, mouseX, mouseY, partialTicks);
            }
        }

        @Override
        public @NotNull List<? extends class_6379> method_37025() {
            return children;
        }

        @Override
        public @NotNull List<? extends class_364> method_25396() {
            return children;
        }
    }
}
