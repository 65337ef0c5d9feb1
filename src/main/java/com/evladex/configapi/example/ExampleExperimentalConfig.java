/*
 * Declares the example values in its constructor through define and defineCategory; each dotted
 * path gives the value's folder, and its last segment is the key that Config.getValue looks up.
 */
package com.evladex.configapi.example;

import com.evladex.configapi.config.ConfigData;
import com.evladex.configapi.config.ConfigValueTypes.ConfigValue;
import com.evladex.configapi.config.ConfigValueTypes.NumberValue;

import java.util.List;

/**
 * The example config this mod registers: one value of each kind the screens edit, at the root and
 * in categories two deep.
 */
public class ExampleExperimentalConfig extends ConfigData {

    public enum Mode {
        FAST, BALANCED, QUALITY
    }

    /**
     * Keys must differ across all categories, because values are stored by last segment alone: a
     * second "scale" in another folder would replace this one in the map.
     */
    public ExampleExperimentalConfig() {
        define(new ConfigValue<>("enabled", true, null, "Turns the example features on."));
        define(new ConfigValue<>("greeting", "Hello", "configapi.config.greeting", "Shown when a world is joined."));
        defineCategory("general", null, "General settings.");
        // NumberValue appends "Range: 1 ~ 64" after these two comments, so the file shows the
        // restart note first and the range second.
        define(new NumberValue<>("general.maxEntities", 16, 1, 64, "How many entities at most.", "Requires World Restart"));
        define(new ConfigValue<>("general.mode", Mode.BALANCED, null, "How the work is done."));
        defineCategory("general.render", null, "Drawing settings.");
        define(new NumberValue<>("general.render.scale", 1.0, 0.5, 4.0, "How large things are drawn."));
        define(new ConfigValue<>("general.render.labels", List.of("north", "south"), null, "Labels to draw."));
    }
}
