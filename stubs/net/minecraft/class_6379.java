package net.minecraft;

/** Stand-in for the game: an element that can be narrated. */
public interface class_6379 {
}
