package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the game: what its scrolling lists share. Rows are laid out from the top, centred
 * by the row width; a click finds the row under the mouse and passes the click to it.
 */
public abstract class ScrollingList<E extends ScrollingList.Row<E>> extends ElementContainer {

    protected final class_310 field_22740;
    protected final int field_22742;
    private final int top;
    private final int bottom;
    private final int rowHeight;
    private final List<E> rows = new ArrayList<>();
    private double scroll;
    private E selected;
    private E hovered;

    public ScrollingList(class_310 client, int width, int height, int top, int bottom, int rowHeight) {
        this.field_22740 = client;
        this.field_22742 = width;
        this.top = top;
        this.bottom = bottom;
        this.rowHeight = rowHeight;
    }

    @Override
    public List<E> method_25396() {
        return rows;
    }

    public int method_25321(E row) {
        row.list = this;
        rows.add(row);
        return rows.size() - 1;
    }

    protected void method_25339() {
        rows.clear();
    }

    public void method_25313(E row) {
        selected = row;
    }

    public E method_25334() {
        return selected;
    }

    public void method_25307(double scroll) {
        // Only floored at zero here; the game also caps the amount at the most the rows can
        // scroll, so here a large value can push every row out of view.
        this.scroll = Math.max(0, scroll);
    }

    protected E method_37019() {
        return hovered;
    }

    @SuppressWarnings("unchecked")
    protected E method_25336() {
        return (E) focused;
    }

    public int method_25322() {
        return 220;
    }

    protected int method_25329() {
        return field_22742 / 2 + 124;
    }

    private int rowLeft() {
        return field_22742 / 2 - method_25322() / 2;
    }

    E rowAt(double mouseX, double mouseY) {
        if (mouseY < top || mouseY >= bottom || mouseX < rowLeft() || mouseX >= rowLeft() + method_25322()) {
            return null;
        }
        int index = (int) ((mouseY - top + scroll) / rowHeight);
        return index < rows.size() ? rows.get(index) : null;
    }

    public void method_25394(class_332 graphics, int mouseX, int mouseY, float partialTick) {
        hovered = rowAt(mouseX, mouseY);
        for (int index = 0; index < rows.size(); index++) {
            int rowTop = top + index * rowHeight - (int) scroll;
            // Only rows lying wholly between top and bottom are drawn here, while the game also
            // draws rows partly in view, clipped to the list.
            if (rowTop >= top && rowTop + rowHeight <= bottom) {
                E row = rows.get(index);
                if (row == selected) {
                    graphics.lines.add("selection outline at " + rowLeft() + "," + rowTop);
                }
                row.method_25343(graphics, index, rowTop, rowLeft(), method_25322(), rowHeight, mouseX, mouseY, row == hovered, partialTick);
            }
        }
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        E row = rowAt(mouseX, mouseY);
        if (row == null || !row.method_25402(mouseX, mouseY, button)) {
            return false;
        }
        focus(row);
        return true;
    }

    public abstract static class Row<E extends Row<E>> extends ElementContainer {
        ScrollingList<E> list;

        @Override
        public List<? extends class_364> method_25396() {
            return List.of();
        }

        public abstract void method_25343(class_332 graphics, int index, int top, int left, int rowWidth, int rowHeight, int mouseX, int mouseY, boolean hovered, float partialTick);

        @Override
        public boolean method_25405(double mouseX, double mouseY) {
            return list != null && list.rowAt(mouseX, mouseY) == this;
        }
    }
}
