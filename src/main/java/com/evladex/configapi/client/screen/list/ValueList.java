/*
 * A scrolling list whose entries each carry a name and their own child widgets. refreshEntries
 * asks every entry to update itself through the abstract refreshEntry hook. Each entry draws a
 * translucent grey band behind itself while method_25405 reports the mouse over it. Each entry
 * returns one children list from both method_37025 and method_25396, so a widget added there is
 * reachable through both.
 */
package com.evladex.configapi.client.screen.list;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_364;
import net.minecraft.class_4265;
import net.minecraft.class_6379;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * E is self-bounded so that the list and its entries agree on one concrete entry type.
 */
public class ValueList<E extends ValueList.Entry<E>> extends class_4265<E> {

    public ValueList(class_310 minecraft, int width, int height, int top, int bottom, int rowHeight) {
        super(minecraft, width, height, top, bottom, rowHeight);
    }

    public void refreshEntries() {
        // Walks whatever method_25396 returns; with no entries nothing happens.
        this.method_25396().forEach(ValueList.Entry::refreshEntry);
    }



    public static abstract class Entry<E extends Entry<E>> extends class_4265.class_4266<E> {


        /**
         * Subclasses add their widgets here; both overrides below return this same list object, so
         * changes show up in each.
         */
        protected final List<class_339> children = new ArrayList<>();

        private final String entryName;

        public Entry(String entryName) {
            this.entryName = entryName;
        }


        @Override
        public void method_25343(class_332 guiGraphics, int index, int entryTop, int entryLeft, int entryWidth, int entryHeight, int mouseX, int mouseY, boolean hovered, float partialTicks) {

            // Highlight the entry while the mouse is over it
            if (this.method_25405(mouseX, mouseY)) {
                int color = 0x807F7F7F;
                // The band starts one pixel above entryTop and reaches 5 pixels past each side,
                // e.g. entryLeft 10 and entryWidth 200 fill x from 5 to 215; the 0x80 alpha byte
                // makes it half transparent.
                guiGraphics.method_25294(entryLeft - 5, entryTop -1, entryLeft + entryWidth + 5, entryTop + entryHeight, color);
            }
        }

        public abstract void refreshEntry();

        @NotNull
        @Override
        public List<? extends class_6379> method_37025() {
            return this.children;
        }

        @NotNull
        @Override
        public List<? extends class_364> method_25396() {
            return children;
        }

        public String getEntryName() {
            return entryName;
        }

    }

    @Nullable
    @Override
    public class_364 method_25399() {
        // Answers with the superclass's method_25336 result rather than the superclass's own
        // method_25399.
        return super.method_25336();
    }

}
