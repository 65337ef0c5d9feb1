package net.minecraft;

import java.util.function.Consumer;

/**
 * Stand-in for the game: a text box. Setting the text calls the responder; typed characters are
 * added while it is focused and editable, and Backspace (259) takes one off. No length limit.
 */
public class class_342 extends class_339 {

    private final class_327 font;
    private String text = "";
    private String suggestion;
    private class_2561 hint;
    private int color = 0xE0E0E0;
    private Consumer<String> responder;

    public class_342(class_327 font, int x, int y, int width, int height, class_2561 message) {
        super(x, y, width, height, message);
        this.font = font;
    }

    public void method_1852(String text) {
        this.text = text;
        if (responder != null) {
            responder.accept(text);
        }
    }

    public void method_1863(Consumer<String> responder) {
        this.responder = responder;
    }

    public String method_1882() {
        return text;
    }

    public void method_1887(String suggestion) {
        this.suggestion = suggestion;
    }

    public void method_47404(class_2561 hint) {
        this.hint = hint;
    }

    /**
     * Always true here; the game returns a flag that callers can turn off.
     */
    public boolean method_1885() {
        return true;
    }

    public void method_1868(int color) {
        this.color = color;
    }

    @Override
    public boolean charTyped(char character) {
        if (!method_25370() || !method_1885()) {
            return false;
        }
        // Appends at the end; the game inserts at the cursor, replaces any selection and drops
        // characters not allowed in chat.
        method_1852(text + character);
        return true;
    }

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        if (keyCode != 259 || !method_25370() || !method_1885() || text.isEmpty()) {
            return false;
        }
        method_1852(text.substring(0, text.length() - 1));
        return true;
    }

    @Override
    protected void method_48579(class_332 graphics, int mouseX, int mouseY, float partialTick) {
        int x = method_46426() + 4;
        int y = method_46427() + (field_22759 - 8) / 2;
        if (text.isEmpty() && hint != null && !method_25370()) {
            graphics.method_27535(font, hint, x, y, color);
            return;
        }
        graphics.method_25303(font, text, x, y, color);
        if (suggestion != null && !suggestion.isEmpty()) {
            graphics.method_25303(font, suggestion, x + font.method_1727(text), y, 0x808080);
        }
    }

    @Override
    protected void method_47399(class_6382 narrationElementOutput) {
    }
}
