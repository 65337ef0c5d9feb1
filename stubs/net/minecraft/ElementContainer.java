package net.minecraft;

import java.util.List;

/**
 * Stand-in for the game: what screens, lists and list rows share. A click goes to the children in
 * order and the first that takes it gets the focus, the one before losing it; keys and typed
 * characters go to the focused child.
 */
public abstract class ElementContainer implements class_364 {

    protected class_364 focused;

    public abstract List<? extends class_364> method_25396();

    public class_364 method_25399() {
        return focused;
    }

    protected void focus(class_364 child) {
        if (focused != null && focused != child) {
            focused.method_25365(false);
        }
        focused = child;
        child.method_25365(true);
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        // A copy, since a click may rebuild the children.
        for (class_364 child : List.copyOf(method_25396())) {
            if (child.method_25402(mouseX, mouseY, button)) {
                // The game also starts dragging on a button-0 click; this stub keeps no dragging
                // state.
                focus(child);
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        class_364 child = method_25399();
        return child != null && child.method_25404(keyCode, scanCode, modifiers);
    }

    @Override
    public boolean charTyped(char character) {
        class_364 child = method_25399();
        return child != null && child.charTyped(character);
    }

    @Override
    public void method_25365(boolean focused) {
        if (!focused && this.focused != null) {
            this.focused.method_25365(false);
        }
    }
}
