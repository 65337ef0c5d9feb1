package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the game: a screen. It keeps its input children and the widgets it draws, the
 * tooltip set for the current frame, and passes an open-file click's path to the client.
 */
public class class_437 extends ElementContainer {

    protected final class_2561 field_22785;
    protected class_310 field_22787;
    public int field_22789;
    public int field_22790;
    protected class_327 field_22793;
    private final List<class_364> children = new ArrayList<>();
    private final List<class_339> drawables = new ArrayList<>();
    private class_2561 tooltip;

    protected class_437(class_2561 title) {
        this.field_22785 = title;
    }

    /** Called by the client as it opens the screen: drops the old widgets and builds new ones. */
    void init(class_310 client, int width, int height) {
        field_22787 = client;
        field_22789 = width;
        field_22790 = height;
        field_22793 = client.font;
        children.clear();
        drawables.clear();
        focused = null;
        method_25426();
    }

    protected void method_25426() {
    }

    protected <T extends class_364> T method_25429(T child) {
        children.add(child);
        return child;
    }

    protected <T extends class_339> T method_37063(T widget) {
        drawables.add(widget);
        return method_25429(widget);
    }

    @Override
    public List<? extends class_364> method_25396() {
        return children;
    }

    public void method_25394(class_332 graphics, int mouseX, int mouseY, float partialTick) {
        tooltip = null;
        drawables.forEach(widget -> widget.method_25394(graphics, mouseX, mouseY, partialTick));
    }

    /**
     * Draws nothing; the game draws the screen background here.
     */
    public void method_25420(class_332 graphics, int mouseX, int mouseY, float partialTick) {
    }

    public void method_25419() {
        field_22787.method_1507(null);
    }

    public boolean method_25430(class_2583 style) {
        if (style == null || style.clickEvent() == null || style.clickEvent().action() != class_2558.class_2559.field_11746) {
            return false;
        }
        // Only records the path, where the game asks the system to open the file.
        field_22787.openedFile = style.clickEvent().value();
        return true;
    }

    public void method_47415(class_2561 tooltip) {
        this.tooltip = tooltip;
    }

    public class_2561 tooltip() {
        return tooltip;
    }

    public class_2561 title() {
        return field_22785;
    }
}
