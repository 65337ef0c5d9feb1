package net.minecraft;

/**
 * Stand-in for the game: the client. Its window is a fixed 854 by 480; it opens one screen at a
 * time and keeps the last file a screen asked to open.
 */
public class class_310 {

    public final class_327 font = new class_327();
    public String openedFile;
    private class_437 screen;

    /** Opens a screen, or closes to the game when given null. */
    public void method_1507(class_437 screen) {
        // The old screen gets no removed call here, unlike the game.
        this.screen = screen;
        if (screen != null) {
            screen.init(this, 854, 480);
        }
    }

    public class_437 currentScreen() {
        return screen;
    }
}
