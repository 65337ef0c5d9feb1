package net.minecraft;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the game: a piece of text with formatting and siblings. A translatable text shows
 * its key, since the stand-in has no language files.
 */
public class class_2561 {

    private final String content;
    private final List<class_124> formatting = new ArrayList<>();
    private final List<class_2561> siblings = new ArrayList<>();

    private class_2561(String content) {
        this.content = content;
    }

    public static class_2561 method_43470(String text) {
        return new class_2561(text);
    }

    public static class_2561 method_43471(String key) {
        return new class_2561(key);
    }

    public static class_2561 method_43473() {
        return new class_2561("");
    }

    /**
     * Each call appends here; the game merges the code into the style, where a later colour
     * replaces an earlier one.
     */
    public class_2561 method_27692(class_124 format) {
        formatting.add(format);
        return this;
    }

    public class_2561 method_27695(class_124... formats) {
        formatting.addAll(Arrays.asList(formats));
        return this;
    }

    public class_2561 method_27693(String text) {
        siblings.add(method_43470(text));
        return this;
    }

    public List<class_2561> method_10855() {
        return siblings;
    }

    public List<class_124> formatting() {
        return formatting;
    }

    public String getString() {
        StringBuilder text = new StringBuilder(content);
        siblings.forEach(sibling -> text.append(sibling.getString()));
        return text.toString();
    }
}
