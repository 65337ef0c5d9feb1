package net.minecraft;

/** Stand-in for the game: the narration output. Nothing is narrated. */
public interface class_6382 {
}
