package com.evladex.configapi.config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

/**
 * The kinds of value a config holds. Each value knows its path, comments, default and parser, and
 * saves its config's file whenever it is set.
 */
public class ConfigValueTypes {

    public static class ConfigValue<T> {
        private final List<String> path;
        private final List<String> comments;
        private final T defaultValue;
        private final String translationKey;
        private final Function<String, T> parser;
        private T value;
        /**
         * Set by the Config constructor; setValue needs it.
         */
        Config config;

        /**
         * The path is dotted, folders first and the key last, for example "general.render.scale".
         * The parser follows the default's type, and an enum value gets an "Allowed Values: "
         * comment.
         */
        public ConfigValue(String path, T defaultValue, String translationKey, String... comments) {
            // The last segment is the key, the rest the category path.
            this.path = List.of(path.split("\\."));
            // Copied into an ArrayList so the enum and range comments can be appended.
            this.comments = new ArrayList<>(List.of(comments));
            this.defaultValue = defaultValue;
            this.value = defaultValue;
            this.translationKey = translationKey;
            // The parser follows the default's runtime type; a type not listed below keeps the
            // text as it is.
            this.parser = parserFor(defaultValue);
            if (defaultValue instanceof Enum<?> constant) {
                // Mode.BALANCED adds "Allowed Values: FAST, BALANCED, QUALITY".
                this.comments.add("Allowed Values: " + Arrays.stream(constant.getDeclaringClass().getEnumConstants()).map(Enum::name).collect(Collectors.joining(", ")));
            }
        }

        public String getKey() {
            return path.get(path.size() - 1);
        }

        public List<String> getPath() {
            return path;
        }

        public List<String> getComments() {
            return comments;
        }

        public T getValue() {
            return value;
        }

        public void setValue(T value) {
            this.value = value;
            // Every set rewrites the whole file.
            config.save();
        }

        public T getDefaultValue() {
            return defaultValue;
        }

        public boolean isDefaultValue() {
            // A parsed list is an ArrayList, yet it equals a List.of default with the same
            // elements.
            return value.equals(defaultValue);
        }

        public boolean hasTranslationKey() {
            return translationKey != null;
        }

        public String getTranslationKey() {
            return translationKey;
        }

        /**
         * Reads text into a value, throwing on text it cannot read.
         */
        public Function<String, T> getParser() {
            return parser;
        }

        /**
         * Reads a line of the file; throws, leaving the value as it was, on text it does not take.
         */
        void load(String text) {
            // parse runs before the assignment, so a throw leaves the value.
            value = parse(text);
        }

        T parse(String text) {
            return parser.apply(text);
        }

        void reset() {
            // Unlike setValue, this does not save.
            value = defaultValue;
        }
    }

    public static class NumberValue<T extends Number & Comparable<T>> extends ConfigValue<T> {
        private final T minimum;
        private final T maximum;

        public NumberValue(String path, T defaultValue, T minimum, T maximum, String... comments) {
            super(path, defaultValue, null, comments);
            this.minimum = minimum;
            this.maximum = maximum;
            // 1 and 64 give "Range: 1 ~ 64", after the value's own comments.
            getComments().add("Range: " + minimum + " ~ " + maximum);
        }

        public boolean isInRange(T value) {
            // Both ends are inclusive: with 1 ~ 64, 64 passes and 65 does not.
            return value.compareTo(minimum) >= 0 && value.compareTo(maximum) <= 0;
        }

        @Override
        T parse(String text) {
            // Range is checked only here, on load; the parser from getParser does not check it.
            T value = super.parse(text);
            if (!isInRange(value)) {
                throw new IllegalArgumentException(value + " is out of the range " + minimum + " ~ " + maximum);
            }
            return value;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> Function<String, T> parserFor(T defaultValue) {
        Function<String, ?> parser;
        if (defaultValue instanceof Boolean) {
            // Only lower-case "true" and "false" pass; "yes" and "True" throw.
            parser = text -> switch (text.trim()) {
                case "true" -> true;
                case "false" -> false;
                default -> throw new IllegalArgumentException("Not a boolean: " + text);
            };
        } else if (defaultValue instanceof Integer) {
            // NumberFormatException is a RuntimeException, so Config.load logs it and moves on.
            parser = text -> Integer.valueOf(text.trim());
        } else if (defaultValue instanceof Double) {
            parser = text -> Double.valueOf(text.trim());
        } else if (defaultValue instanceof Enum<?> constant) {
            // Names match case-sensitively: "fast" throws.
            parser = text -> Arrays.stream(constant.getDeclaringClass().getEnumConstants()).filter(value -> value.name().equals(text.trim())).findFirst()
                    .orElseThrow(() -> new IllegalArgumentException("Not an allowed value: " + text));
        } else if (defaultValue instanceof List<?>) {
            // The text form of a list is its elements separated by commas.
            parser = text -> text.isBlank() ? new ArrayList<>() : Arrays.stream(text.split(",")).map(String::trim).collect(Collectors.toList());
        } else {
            parser = text -> text;
        }
        return (Function<String, T>) parser;
    }
}
