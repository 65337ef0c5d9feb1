/*
 * A square toggle: a press inverts the private ticked flag before the supplied action runs,
 * setChecked changes the flag without running that action, and each draw picks one of two textures
 * from the flag.
 */
package com.evladex.configapi.client.screen.widget;

import java.util.function.Supplier;

import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_4185;

/**
 * A 20 by 20 box; a press flips its ticked state, then runs the action it was given.
 */
public class CheckBoxButton extends class_4185 {

    private static final class_2960 CHECKBOX = new class_2960("configapi", "textures/gui/widget/checkbox.png");
    private static final class_2960 CHECKBOX_CHECKED = new class_2960("configapi", "textures/gui/widget/checkbox_checked.png");

    private boolean checked;

    public CheckBoxButton(int x, int y, class_4185.class_4241 onPress) {
        super(x, y, 20, 20, class_2561.method_43473(), onPress, Supplier::get);
    }

    @Override
    public void onPress() {
        checked = !checked;
        super.onPress();
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public void method_48579(class_332 graphics, int mouseX, int mouseY, float partialTick) {
        // The mouse position is ignored, so hovering changes nothing; the chosen texture is drawn
        // at the button's corner with the same 20 by 20 numbers as its size.
        graphics.method_25290(checked ? CHECKBOX_CHECKED : CHECKBOX, method_46426(), method_46427(), 0.0f, 0.0f, 20, 20, 20, 20);
    }
}
