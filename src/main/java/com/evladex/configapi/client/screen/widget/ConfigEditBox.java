/*
 * A text field bound to one config value that shows red text and a red one-pixel frame while
 * marked invalid, and white text otherwise. The caller decides validity through setValid; the box
 * only stores the flag and reads it each time it renders. It is labelled with the value's key and
 * shows a grey placeholder. A right click empties it when method_1885 holds, and it calls
 * method_25365(false) on Enter or when the pointer leaves while method_25370 holds.
 */
package com.evladex.configapi.client.screen.widget;

import com.evladex.configapi.config.ConfigValueTypes;

import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_342;

public class ConfigEditBox<T> extends class_342 {

    private final ConfigValueTypes.ConfigValue<T> config;
    /**
     * Starts true, so a new box draws no frame until setValid(false) is called.
     */
    private boolean valid = true;

    public ConfigEditBox(class_327 font, int x, int y, int width, int height, ConfigValueTypes.ConfigValue<T> config) {
        super(font, x, y, width, height, class_2561.method_43470(config.getKey()));
        this.config = config;
        this.method_47404(class_2561.method_43470("Set here...").method_27692(class_124.field_1063));
    }

    @Override
    public boolean method_25405(double mouseX, double mouseY) {
        boolean isMouseCurrentlyOver = super.method_25405(mouseX, mouseY);

        // The hit test has a side effect: losing the pointer while method_25370 holds calls
        // method_25365(false).
        if (!isMouseCurrentlyOver && method_25370())
            this.method_25365(false);

        return super.method_25405(mouseX, mouseY);
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {

        if (!method_25405(mouseX, mouseY) && method_25370()) {
            this.method_25365(false);
        }


        // Button 1 is the right mouse button; the text is emptied only when method_1885 is true,
        // and the click still goes on to the superclass.
        if (this.method_1885() && button == 1)
            this.method_1852("");

        return super.method_25402(mouseX, mouseY, button);
    }

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        // 257 is the GLFW Enter key; the key press is still passed on to the superclass
        // afterwards.
        if (keyCode == 257)
            this.method_25365(false);

        return super.method_25404(keyCode, scanCode, modifiers);
    }

    @Override
    public void method_48579(class_332 guiGraphics, int mouseX, int mouseY, float delta) {

        super.method_48579(guiGraphics, mouseX, mouseY, delta);

        // The frame needs both the invalid flag and field_22764. With method_46426 10,
        // method_46427 20, field_22758 100 and field_22759 20, the four edges together cover x 9
        // to 111 and y 19 to 41.
        if (!this.valid && field_22764) {
            this.method_1868(0xFF0000);
            int color = 0xFFFF0000;
            // Top edge, one pixel tall, running from one pixel before the left side to one pixel
            // past the right side.
            guiGraphics.method_25294(
                    method_46426() - 1,
                    method_46427() - 1,
                    method_46426() + field_22758 + 1,
                    method_46427(),
                    color
            );

            // Left edge, one pixel wide, spanning the full frame height.
            guiGraphics.method_25294(
                    method_46426() - 1,
                    method_46427() - 1,
                    method_46426(),
                    method_46427() + field_22759 + 1,
                    color
            );

            // Right edge, starting exactly at method_46426 plus field_22758.
            guiGraphics.method_25294(
                    method_46426() + field_22758,
                    method_46427() - 1,
                    method_46426() + field_22758 + 1,
                    method_46427() + field_22759 + 1,
                    color
            );

            // Bottom edge, starting exactly at method_46427 plus field_22759.
            guiGraphics.method_25294(
                    method_46426() - 1,
                    method_46427() + field_22759,
                    method_46426() + field_22758 + 1,
                    method_46427() + field_22759 + 1,
                    color
            );
        } else {
            // Restores white text, so a box that becomes valid again drops its red colour.
            this.method_1868(0xffffff);
        }
    }


    public void setValid(boolean valid) {
        this.valid = valid;
    }

    public ConfigValueTypes.ConfigValue<T> getConfig() {
        return config;
    }

    public boolean isValid() {
        return valid;
    }
}
