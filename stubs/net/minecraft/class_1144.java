package net.minecraft;

/** Stand-in for the game: the sound manager. It plays nothing. */
public class class_1144 {
}
