package net.minecraft;

import java.util.Collection;
import java.util.List;
import java.util.function.Function;

/**
 * Stand-in for the game: a button that cycles through values. A press moves to the next value and
 * reports it; method_32605 sets the value without reporting.
 */
public class class_5676<T> extends class_339 {

    private final List<T> values;
    private final Function<T, class_2561> valueToText;
    private final boolean omitKey;
    private final UpdateCallback<T> onValueChange;
    private T value;

    private class_5676(int x, int y, int width, int height, class_2561 message, Builder<T> builder, UpdateCallback<T> onValueChange) {
        super(x, y, width, height, message);
        this.values = builder.values;
        this.valueToText = builder.valueToText;
        this.omitKey = builder.omitKey;
        this.onValueChange = onValueChange;
        // Always starts on the first value; the game's builder can name another starting value.
        this.value = values.get(0);
    }

    public static Builder<Boolean> method_32607(class_2561 trueText, class_2561 falseText) {
        return new Builder<Boolean>(value -> value ? trueText : falseText).method_32620(List.of(true, false));
    }

    public static <T> Builder<T> method_32606(Function<T, class_2561> valueToText) {
        return new Builder<>(valueToText);
    }

    public void method_32605(T value) {
        this.value = value;
    }

    @Override
    public void onClick(double mouseX, double mouseY) {
        // Always steps forward, wrapping from the last value to the first; the game steps back
        // when Shift is held.
        value = values.get((values.indexOf(value) + 1) % values.size());
        onValueChange.onValueChange(this, value);
    }

    @Override
    protected void method_48579(class_332 graphics, int mouseX, int mouseY, float partialTick) {
        class_2561 valueText = valueToText.apply(value);
        drawMessage(graphics, omitKey ? valueText : class_2561.method_43470(method_25369().getString() + ": ").method_27693(valueText.getString()));
    }

    @Override
    protected void method_47399(class_6382 narrationElementOutput) {
    }

    public interface UpdateCallback<T> {
        void onValueChange(class_5676<T> button, T value);
    }

    public static class Builder<T> {
        private final Function<T, class_2561> valueToText;
        private List<T> values = List.of();
        private boolean omitKey;

        private Builder(Function<T, class_2561> valueToText) {
            this.valueToText = valueToText;
        }

        public Builder<T> method_32620(Collection<T> values) {
            this.values = List.copyOf(values);
            return this;
        }

        public Builder<T> method_32616() {
            omitKey = true;
            return this;
        }

        public class_5676<T> method_32617(int x, int y, int width, int height, class_2561 message, UpdateCallback<T> onValueChange) {
            return new class_5676<>(x, y, width, height, message, this, onValueChange);
        }
    }
}
