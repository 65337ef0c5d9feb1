package net.minecraft;

/** Stand-in for the game: a scrolling list with one selected row; its rows take clicks themselves. */
public abstract class class_4280<E extends class_4280.class_4281<E>> extends ScrollingList<E> {

    public class_4280(class_310 client, int width, int height, int top, int bottom, int rowHeight) {
        super(client, width, height, top, bottom, rowHeight);
    }

    public abstract static class class_4281<E extends class_4281<E>> extends ScrollingList.Row<E> {

        public abstract class_2561 method_37006();
    }
}
