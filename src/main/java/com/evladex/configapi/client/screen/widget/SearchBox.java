/*
 * A search text field with a 20 by 20 icon at its right end: a magnifier while empty and a cancel
 * mark once text is present. Each icon is swapped for a highlighted texture while method_49606
 * holds and the pointer is over it. A right click or a click on the icon empties the text.
 * updateSearchTextFieldSuggestion finds the first entry whose name contains the typed text,
 * ignoring case, and passes the rest of that name to method_1887 as a suggestion.
 */
package com.evladex.configapi.client.screen.widget;

import com.evladex.configapi.client.screen.list.ValueList;

import java.util.List;
import java.util.Optional;

import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_342;

public class SearchBox extends class_342 {

    private static final class_2960 SEARCH_MAGNIFIER = new class_2960("configapi", "textures/gui/widget/search_magnifier.png");
    private static final class_2960 SEARCH_MAGNIFIER_HIGHLIGHTED = new class_2960("configapi", "textures/gui/widget/search_magnifier_highlighted.png");
    private static final class_2960 CANCEL = new class_2960("configapi", "textures/gui/widget/cancel.png");
    private static final class_2960 CANCEL_HIGHLIGHTED = new class_2960("configapi", "textures/gui/widget/cancel_highlighted.png");

    public SearchBox(class_327 font, int x, int y, int width, int height) {
        super(font, x, y, width, height, class_2561.method_43471("itemGroup.search"));
        this.method_47404(class_2561.method_43470("Search...").method_27692(class_124.field_1063));
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        // Needs field_22764; the click is consumed and never reaches the superclass. Because
        // isMouseOverImage also requires method_1885, an icon click is otherwise handled as a
        // normal click.
        if (this.field_22764 && (button == 1 || isMouseOverImage(mouseX, mouseY))) {
            this.method_1852("");
            return true;
        }

        return super.method_25402(mouseX, mouseY, button);
    }

    @Override
    public boolean method_25405(double mouseX, double mouseY) {
        // Bounds are half-open: with method_46426 10 and field_22758 100, mouse x from 10 up to
        // but not including 110 counts as over. It always returns false while field_22764 is
        // false.
        boolean isMouseCurrentlyOver = this.field_22764
                && mouseX >= this.method_46426()
                && mouseX < this.method_46426() + this.field_22758
                && mouseY >= this.method_46427()
                && mouseY < this.method_46427() + this.field_22759;

        // Leaving the box while method_25370 holds calls method_25365(false) as a side effect of
        // the hit test.
        if (!isMouseCurrentlyOver && this.method_25370()) {
            this.method_25365(false);
        }

        return isMouseCurrentlyOver;
    }

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        // 257 is the GLFW Enter key; the key still reaches the superclass.
        if (keyCode == 257) {
            this.method_25365(false);
        }
        return super.method_25404(keyCode, scanCode, modifiers);
    }

    @Override
    public void method_48579(class_332 guiGraphics, int mouseX, int mouseY, float delta) {
        super.method_48579(guiGraphics, mouseX, mouseY, delta);

        class_2960 texture;

        if (!isTextFiledEmpty()) {
            texture = this.method_49606() && isMouseOverImage(mouseX, mouseY) ? CANCEL_HIGHLIGHTED : CANCEL;
        } else {
            texture = this.method_49606() && isMouseOverImage(mouseX, mouseY) ? SEARCH_MAGNIFIER_HIGHLIGHTED : SEARCH_MAGNIFIER;
        }

        // The icon is drawn at a fixed 20 by 20 whatever the box height, with its left edge 20
        // pixels before method_46426 plus method_25368.
        guiGraphics.method_25290(texture, this.method_46426() + this.method_25368() - 20, this.method_46427(), 0.0f, 0.0f, 20, 20, 20, 20);
    }

    public boolean isMouseOverImage(double mouseX, double mouseY) {
        // Same square the icon is drawn in, so hits match the picture; e.g. method_46426 10 and
        // method_25368 100 give x 90 to 109.
        int imageX = this.method_46426() + this.method_25368() - 20;
        int imageY = this.method_46427();
        int imageWidth = 20;
        int imageHeight = 20;

        return this.method_1885() && mouseX >= imageX && mouseX < imageX + imageWidth && mouseY >= imageY && mouseY < imageY + imageHeight;
    }

    public boolean isTextFiledEmpty() {
        return this.method_1882().isEmpty();
    }

    /**
     * searchTextField receives the suggestion and need not be this box. An empty search, or no
     * matching entry, sets an empty suggestion.
     */
    public void updateSearchTextFieldSuggestion(SearchBox searchTextField, String searchText, List<? extends ValueList.Entry<?>> entries) {
        if (!searchText.isEmpty()) {

            // Entry order decides the result: only the first name containing the text is used.
            Optional<? extends ValueList.Entry<?>> optional =  entries.stream()
                    .filter(info -> info.getEntryName().toLowerCase().contains(searchText.toLowerCase()))
                    .findFirst();

            if (optional.isPresent()) {
                ValueList.Entry<?> info = optional.get();
                String displayName = info.getEntryName();
                // For example, searching "ren" against "Render Distance" gives index 0, so the
                // suggestion is "der Distance".
                int index = displayName.toLowerCase().indexOf(searchText.toLowerCase());
                searchTextField.method_1887(displayName.substring(index + searchText.length()));
            } else {
                searchTextField.method_1887("");
            }

        } else {
            searchTextField.method_1887("");
        }
    }
}
