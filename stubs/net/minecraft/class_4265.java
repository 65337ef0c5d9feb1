package net.minecraft;

import java.util.List;

/** Stand-in for the game: a scrolling list whose rows hold widgets. */
public abstract class class_4265<E extends class_4265.class_4266<E>> extends ScrollingList<E> {

    public class_4265(class_310 client, int width, int height, int top, int bottom, int rowHeight) {
        super(client, width, height, top, bottom, rowHeight);
    }

    public abstract static class class_4266<E extends class_4266<E>> extends ScrollingList.Row<E> {

        public abstract List<? extends class_6379> method_37025();

        @Override
        public abstract List<? extends class_364> method_25396();
    }
}
