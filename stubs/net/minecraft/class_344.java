package net.minecraft;

import java.util.function.Supplier;

/** Stand-in for the game: a button drawn as a sprite, picked by whether it is active and hovered. */
public class class_344 extends class_4185 {

    private final class_8666 sprites;

    public class_344(int x, int y, int width, int height, class_8666 sprites, class_4185.class_4241 onPress) {
        super(x, y, width, height, class_2561.method_43473(), onPress, Supplier::get);
        this.sprites = sprites;
    }

    @Override
    protected void method_48579(class_332 graphics, int mouseX, int mouseY, float partialTick) {
        graphics.image(sprites.pick(field_22763, method_49606()), method_46426(), method_46427(), field_22758, field_22759);
    }
}
