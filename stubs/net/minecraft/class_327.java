package net.minecraft;

/** Stand-in for the game: the font, six pixels a character. */
public class class_327 {

    public int method_1727(String text) {
        // Every character is six wide; the game adds up each glyph's own width.
        return text.length() * 6;
    }

    public int method_27525(class_2561 text) {
        return method_1727(text.getString());
    }
}
