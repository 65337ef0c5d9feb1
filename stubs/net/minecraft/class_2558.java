package net.minecraft;

/** Stand-in for the game: a click event carried by a text style. */
public record class_2558(class_2559 action, String value) {

    public enum class_2559 {
        field_11746
    }
}
