/*
 * Base screen that keeps the screen it was opened from and calls method_25420 before the
 * superclass's method_25394.
 */
package com.evladex.configapi.client.screen;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_437;

public class ModScreen extends class_437 {

    protected final class_437 lastScreen;

    public ModScreen(class_437 lastScreen, class_2561 component) {
        super(component);
        this.lastScreen = lastScreen;
    }

    public void method_25394(class_332 graphics, int mouseX, int mouseY, float partialTick) {
        method_25420(graphics, mouseX, mouseY, partialTick);
        super.method_25394(graphics, mouseX, mouseY, partialTick);
    }

    /**
     * Goes back to lastScreen without calling the superclass, and does nothing when field_22787 is
     * null.
     */
    public void method_25419() {
        if (field_22787 != null) {
            field_22787.method_1507(lastScreen);
        }
    }
}
