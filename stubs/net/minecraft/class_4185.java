package net.minecraft;

import java.util.function.Supplier;

/** Stand-in for the game: a button; a click presses it. Draws its message centred. */
public class class_4185 extends class_339 {

    private final class_4241 onPress;

    /**
     * The narration argument is ignored; the game keeps it to build the button's narration.
     */
    protected class_4185(int x, int y, int width, int height, class_2561 message, class_4241 onPress, NarrationSupplier narration) {
        super(x, y, width, height, message);
        this.onPress = onPress;
    }

    public static Builder method_46430(class_2561 message, class_4241 onPress) {
        return new Builder(message, onPress);
    }

    @Override
    public void onClick(double mouseX, double mouseY) {
        onPress();
    }

    public void onPress() {
        onPress.onPress(this);
    }

    @Override
    protected void method_48579(class_332 graphics, int mouseX, int mouseY, float partialTick) {
        // Only the message is drawn; the game draws the button background first.
        drawMessage(graphics, method_25369());
    }

    @Override
    protected void method_47399(class_6382 narrationElementOutput) {
    }

    public interface class_4241 {
        void onPress(class_4185 button);
    }

    public interface NarrationSupplier {
        class_2561 narrate(Supplier<class_2561> message);
    }

    public static class Builder {
        private final class_2561 message;
        private final class_4241 onPress;
        private int x;
        private int y;
        private int width = 150;
        private int height = 20;

        private Builder(class_2561 message, class_4241 onPress) {
            this.message = message;
            this.onPress = onPress;
        }

        public Builder method_46434(int x, int y, int width, int height) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
            return this;
        }

        public class_4185 method_46431() {
            return new class_4185(x, y, width, height, message, onPress, Supplier::get);
        }
    }
}
