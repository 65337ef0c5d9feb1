/*
 * Lets the user pick one constant of a config value's enum type from a scrolling list, keeping the
 * choice in this screen until Done hands it to the onDone callback and closes. The constants come
 * from the default value's enum class, and each becomes an EnumList.Entry. Clicking an entry both
 * selects it and writes its constant into the screen's value field, which Done, the reset button
 * and the reset check in method_25394 all read. Cancel closes without calling onDone.
 */
package com.evladex.configapi.client.screen;

import com.evladex.configapi.client.ConfigScreenUtils;
import com.evladex.configapi.config.ConfigValueTypes;

import java.util.function.Consumer;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_364;
import net.minecraft.class_4185;
import net.minecraft.class_4280;
import net.minecraft.class_437;
import net.minecraft.class_5244;
import net.minecraft.class_7919;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class EnumConfigScreen<E extends Enum<E>> extends ModScreen {

    public final class_2561 subtitle;
    private final ConfigValueTypes.ConfigValue<Enum<E>> config;
    private Enum<?> value;
    private final Enum<?>[] values;
    private final Consumer<Enum<?>> onDone;
    public EnumList list;
    private class_4185 doneButton;
    private class_4185 cancelButton;
    private class_4185 resetButton;

    public EnumConfigScreen(class_437 screen, ConfigValueTypes.ConfigValue<Enum<E>> config, Consumer<Enum<?>> onDone) {
        super(screen, class_2561.method_43470(config.getKey()));
        this.config = config;
        this.onDone = onDone;
        // Comments that begin with "Allowed Values: " are left out, and the rest are joined with
        // ", ". For example, ["Speed mode", "Allowed Values: A, B"] becomes "Speed mode".
        this.subtitle = class_2561.method_43470(config.getComments().stream().filter(s -> !s.startsWith("Allowed Values: ")).collect(Collectors.joining(", ")));
        this.value = config.getValue();
        // The options are read from the default value's declaring enum class, so the list shows
        // every constant of that type in declaration order.
        this.values = config.getDefaultValue().getDeclaringClass().getEnumConstants();
    }

    @Override
    protected void method_25426() {
        method_25429(list = new EnumList(25));
        // Pre-selects the row whose constant is identical (==) to the current value. When no row
        // matches, orElse(null) passes null to method_25313.
        list.method_25313(list.method_25396().stream().filter(e -> e.value == this.value).findFirst().orElse(null));

        method_25429(doneButton = class_4185.method_46430(class_5244.field_24334, button -> {
            this.onDone.accept(this.value);
            this.method_25419();
        }).method_46434(field_22789 / 2 - 150, field_22790 - 27, 150, 20).method_46431());

        method_25429(cancelButton = class_4185.method_46430(class_5244.field_24335, button -> this.method_25419())
                .method_46434(field_22789 / 2, field_22790 - 27, 150, 20).method_46431());

        // Reset changes only this screen's value and the list selection. Nothing reaches the
        // config until Done passes the value to onDone.
        method_25429(resetButton = ConfigScreenUtils.createIconResetButtonWithCoordinates(field_22789 / 2 + 150, field_22790 - 27, button -> {
            value = config.getDefaultValue();
            list.method_25313(list.method_25396().stream().filter(e -> e.value == config.getDefaultValue()).findFirst().orElse(null));
        }));
        resetButton.method_47400(class_7919.method_47407(ConfigScreenUtils.createTooltipText(config)));
    }

    @Override
    public void method_25394(class_332 graphics, int mouseX, int mouseY, float partialTick) {
        super.method_25394(graphics, mouseX, mouseY, partialTick);

        list.method_25394(graphics, mouseX, mouseY, partialTick);
        doneButton.method_25394(graphics, mouseX, mouseY, partialTick);
        cancelButton.method_25394(graphics, mouseX, mouseY, partialTick);
        resetButton.method_25394(graphics, mouseX, mouseY, partialTick);
        // Recomputed each draw: the field is true only while the chosen value differs from the
        // default by equals.
        resetButton.field_22763 = !value.equals(config.getDefaultValue());

        graphics.method_27534(field_22793, this.field_22785, field_22789 / 2, 8, 0xFFFFFF);
        graphics.method_27534(field_22793, subtitle, field_22789 / 2, 20, 0xFFFFFF);
    }

    public class EnumList extends class_4280<EnumList.Entry> {

        public EnumList(int rowHeight) {
            super(EnumConfigScreen.this.field_22787, EnumConfigScreen.this.field_22789, EnumConfigScreen.this.field_22790, 32, EnumConfigScreen.this.field_22790 - 32, rowHeight);

            Stream.of(EnumConfigScreen.this.values).map(Entry::new).forEach(this::method_25321);
        }

        @Override
        public int method_25322() {
            // Rows are 150 narrower than the list, and method_25329 returns 70 less than the list
            // width. A 400-wide list therefore gives 250 and 330.
            return field_22742 - 150;
        }

        @Override
        protected int method_25329() {
            return field_22742 - 70;
        }

        @Nullable
        @Override
        public class_364 method_25399() {
            return super.method_25336();
        }

        public class Entry extends class_4280.class_4281<EnumList.Entry> {

            protected final Enum<?> value;
            private final class_2561 name;

            public Entry(Enum<?> value) {
                this.value = value;
                this.name = class_2561.method_43470(value.name());
            }

            @Override
            public void method_25343(class_332 graphics, int index, int y, int x, int entryWidth, int entryHeight, int mouseX, int mouseY, boolean hovered, float partialTick) {
                if (method_25405(mouseX, mouseY)) {
                    int color = 0x807F7F7F;
                    graphics.method_25294(x - 80, y - 1, entryWidth + 160, y + entryHeight, color);
                }

                graphics.method_27534(field_22793, name, x + entryWidth / 2, y + 6, 0xFFFFFF);
            }

            @Override
            public @NotNull class_2561 method_37006() {
                return name;
            }

            @Override
            public boolean method_25402(double mouseX, double mouseY, int button) {
                EnumList.this.method_25313(this);
                // Selection and the stored value change together, so Done returns the last clicked
                // row's constant unless reset ran after it. Returning true reports the click as
                // handled.
                EnumConfigScreen.this.value = value;
                return true;
            }
        }
    }
}
