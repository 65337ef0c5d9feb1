package net.minecraft;

/** Stand-in for the game: the sprites of a button, picked by its state. */
public record class_8666(class_2960 enabled, class_2960 disabled, class_2960 highlighted) {

    public class_8666(class_2960 enabled, class_2960 highlighted) {
        this(enabled, enabled, highlighted);
    }

    public class_2960 pick(boolean active, boolean hovered) {
        return !active ? disabled : hovered ? highlighted : enabled;
    }
}
