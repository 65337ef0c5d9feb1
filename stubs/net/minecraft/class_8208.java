package net.minecraft;

/** Stand-in for the game: a widget that draws one image. */
public class class_8208 extends class_339 {

    private final class_2960 texture;

    private class_8208(int width, int height, class_2960 texture) {
        super(0, 0, width, height, class_2561.method_43473());
        this.texture = texture;
    }

    /**
     * The textureWidth and textureHeight arguments are ignored in this stub, unlike the game,
     * which uses them when drawing the image.
     */
    public static class_8208 method_52721(int width, int height, class_2960 texture, int textureWidth, int textureHeight) {
        return new class_8208(width, height, texture);
    }

    @Override
    protected void method_48579(class_332 graphics, int mouseX, int mouseY, float partialTick) {
        graphics.image(texture, method_46426(), method_46427(), field_22758, field_22759);
    }

    @Override
    protected void method_47399(class_6382 narrationElementOutput) {
    }
}
