package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the game: the drawing context. It draws nothing; it keeps a line for each text and
 * image it is asked to draw, with its position, for the host to print and the tests to read.
 * Filled rectangles are not kept.
 */
public class class_332 {

    public final List<String> lines = new ArrayList<>();

    public void method_27534(class_327 font, class_2561 text, int centerX, int y, int color) {
        method_27535(font, text, centerX - font.method_27525(text) / 2, y, color);
    }

    public void method_25303(class_327 font, String text, int x, int y, int color) {
        method_27535(font, class_2561.method_43470(text), x, y, color);
    }

    public void method_27535(class_327 font, class_2561 text, int x, int y, int color) {
        String format = text.formatting().isEmpty() ? "" : " " + text.formatting();
        String colour = (color & 0xFFFFFF) == 0xFFFFFF ? "" : String.format(" #%06x", color & 0xFFFFFF);
        lines.add("text \"" + text.getString() + "\" at " + x + "," + y + format + colour);
    }

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
    }

    public void method_25290(class_2960 texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        // u, v and the texture size are dropped; the game draws that region of the texture.
        image(texture, x, y, width, height);
    }

    public void image(class_2960 texture, int x, int y, int width, int height) {
        lines.add("image " + texture + " at " + x + "," + y + " " + width + "x" + height);
    }
}
