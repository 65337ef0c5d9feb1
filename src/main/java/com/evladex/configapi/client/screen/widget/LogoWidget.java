/*
 * A non-interactive image widget that paints a fixed background texture over its whole area. When
 * a logo texture is given, it paints that logo on top, and its narration output is left empty.
 */
package com.evladex.configapi.client.screen.widget;

import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_6382;

import org.jetbrains.annotations.Nullable;

public class LogoWidget extends class_339 {

    /**
     * Background texture in the configapi namespace, drawn at the widget's full size.
     */
    private static final class_2960 LOGO_BACKGROUND = new class_2960("configapi", "textures/gui/widget/logo_background.png");

    /**
     * Null means only the background is drawn.
     */
    @Nullable
    private final class_2960 logo;

    public LogoWidget(int x, int y, int width, int height, @Nullable class_2960 logo) {
        super(x, y, width, height, class_2561.method_43470("Logo Widget"));
        this.logo = logo;
    }

    @Override
    public void method_48579(class_332 guiGraphics, int mouseX, int mouseY, float delta) {

        guiGraphics.method_25290(LOGO_BACKGROUND, this.method_46426(), this.method_46427(), 0.0f, 0.0f, this.field_22758, this.field_22759, this.field_22758, this.field_22759);

        // The logo gets field_22758 - 1 and field_22759 - 1 where the background gets the full
        // values. Both start at the same corner, so the background's last row and column stay
        // uncovered.
        if (this.logo != null)
            guiGraphics.method_25290(this.logo, this.method_46426(), this.method_46427(), 0.0f, 0.0f, this.field_22758 - 1, this.field_22759 - 1, this.field_22758 - 1, this.field_22759 - 1);
    }

    @Override
    protected void method_47399(class_6382 narrationElementOutput) {
    }
}
