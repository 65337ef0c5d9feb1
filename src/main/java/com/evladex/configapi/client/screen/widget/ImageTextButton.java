/*
 * Keeps its superclass drawing and adds an image over it at the left edge, centred vertically; the
 * image and its size are fixed at construction.
 */
package com.evladex.configapi.client.screen.widget;

import java.util.function.Supplier;

import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_4185;

/**
 * A button that draws its image at its left, centred on its height, with its message.
 */
public class ImageTextButton extends class_4185 {

    private final class_2960 image;
    private final int imageWidth;
    private final int imageHeight;

    public ImageTextButton(int x, int y, int width, int height, class_2561 message, class_2960 image, int imageWidth, int imageHeight, class_4185.class_4241 onPress) {
        super(x, y, width, height, message, onPress, Supplier::get);
        this.image = image;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
    }

    @Override
    public void method_48579(class_332 graphics, int mouseX, int mouseY, float partialTick) {
        super.method_48579(graphics, mouseX, mouseY, partialTick);
        // Integer division rounds the centring down: with field_22759 20 and an image 15 high, the
        // image starts 2 below the top, leaving 2 rows above it and 3 below.
        graphics.method_25290(image, method_46426(), method_46427() + (field_22759 - imageHeight) / 2, 0.0f, 0.0f, imageWidth, imageHeight, imageWidth, imageHeight);
    }
}
