package com.evladex.configapi.config;

import com.evladex.configapi.config.ConfigValueTypes.ConfigValue;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The values of one config, in the order they are declared and keyed by key, with its categories'
 * comments and translation keys. A config's class extends this and declares its values in its
 * constructor.
 */
public class ConfigData {

    /**
     * Declaration order sets the file's order. A repeated key replaces the earlier value but keeps
     * its place.
     */
    private final Map<String, ConfigValue<?>> configValues = new LinkedHashMap<>();
    private final Map<List<String>, List<String>> categoryComments = new HashMap<>();
    private final Map<List<String>, String> categoryTranslationKeys = new HashMap<>();

    protected void define(ConfigValue<?> value) {
        configValues.put(value.getKey(), value);
    }

    /**
     * Comments and a translation key (or null) for the category at a dotted path, for example
     * "general.render".
     */
    protected void defineCategory(String path, String translationKey, String... comments) {
        // "general.render" gives [general, render], which equals the subList of a value's path, so
        // save and the screens find it.
        List<String> folderPath = List.of(path.split("\\."));
        // Defining a category again replaces its comments; a null translation key keeps any
        // earlier one.
        categoryComments.put(folderPath, List.of(comments));
        if (translationKey != null) {
            categoryTranslationKeys.put(folderPath, translationKey);
        }
    }

    public Map<String, ConfigValue<?>> getConfigValues() {
        return configValues;
    }

    public Map<List<String>, List<String>> getCategoryComments() {
        return categoryComments;
    }

    public Map<List<String>, String> getCategoryTranslationKeys() {
        return categoryTranslationKeys;
    }
}
