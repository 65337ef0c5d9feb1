package com.evladex.configapi.config;

import com.evladex.configapi.ConfigAPI;
import com.evladex.configapi.config.ConfigValueTypes.ConfigValue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * One registered config file: its type, its values, and the file in config/ under the working
 * directory that they are read from and saved to. The file holds a "dotted.path.key = value" line
 * for each value, with its comments and its categories' comments before it as "# " lines.
 */
public class Config {

    public enum ConfigType {
        COMMON, CLIENT, SERVER;

        /**
         * Every type gives the same extension, so the type shows only in the file name.
         */
        public String extension() {
            return ConfigAPI.fileFormat;
        }
    }

    private final ConfigType type;
    private final ConfigData configData;
    private final String modId;
    private final String name;

    public Config(ConfigType type, ConfigData configData, String modId, String name) {
        this.type = type;
        this.configData = configData;
        this.modId = modId;
        this.name = name;
        // Values save through their config when set, so they must get it here before any setValue.
        configData.getConfigValues().values().forEach(value -> value.config = this);
    }

    public ConfigType getType() {
        return type;
    }

    public ConfigData getConfigData() {
        return configData;
    }

    public String getFileName() {
        // Mod "test", name "common" and type COMMON give "test-common." followed by the extension.
        return modId + "-" + name + "." + type.extension();
    }

    public File getConfigFile() {
        // The folder is relative to the working directory.
        return new File("config", getFileName());
    }

    /**
     * Reads the file, or writes it with the defaults when it is missing. A line that does not
     * parse, or a number out of its range, leaves its value as it was and is logged.
     */
    public void load() {
        File file = getConfigFile();
        // A missing file gets the current values, which are the defaults when this runs at
        // registration.
        if (!file.exists()) {
            save();
            return;
        }
        try {
            // readAllLines reads the whole file first, so a read failure changes no value.
            for (String line : Files.readAllLines(file.toPath())) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                // Only the first '=' splits, so a value may itself hold '='.
                int equals = line.indexOf('=');
                String path = equals < 0 ? null : line.substring(0, equals).trim();
                // Lines match on the full dotted path, since the map is keyed by last segment
                // only.
                ConfigValue<?> value = path == null ? null : configData.getConfigValues().values().stream().filter(v -> String.join(".", v.getPath()).equals(path)).findFirst().orElse(null);
                try {
                    // A line with no '=' or an unknown path is logged like a parse failure and the
                    // rest still load.
                    if (value == null) {
                        throw new IllegalArgumentException("not a \"key = value\" line of this config");
                    }
                    // A parser that throws leaves the value as it was.
                    value.load(line.substring(equals + 1).trim());
                } catch (RuntimeException e) {
                    ConfigAPI.LOGGER.warn("{}: line \"{}\" is skipped: {}", file, line, e.getMessage());
                }
            }
        } catch (IOException e) {
            ConfigAPI.LOGGER.error("Could not read {}", file, e);
        }
    }

    public void save() {
        StringBuilder text = new StringBuilder();
        // A category's header is written once, before the first value under it, parents before
        // children: "general.render.scale" writes [general] then [general, render].
        Set<List<String>> categoriesWritten = new HashSet<>();
        for (ConfigValue<?> value : configData.getConfigValues().values()) {
            List<String> path = value.getPath();
            for (int depth = 1; depth < path.size(); depth++) {
                List<String> folderPath = path.subList(0, depth);
                if (categoriesWritten.add(folderPath)) {
                    text.append('\n');
                    // A category never defined still gets its blank line, with no comments.
                    appendComments(text, configData.getCategoryComments().getOrDefault(folderPath, List.of()));
                }
            }
            appendComments(text, value.getComments());
            text.append(String.join(".", path)).append(" = ").append(toText(value.getValue())).append('\n');
        }
        File file = getConfigFile();
        try {
            Files.createDirectories(file.toPath().getParent());
            // This replaces the whole file.
            Files.writeString(file.toPath(), text);
        } catch (IOException e) {
            ConfigAPI.LOGGER.error("Could not write {}", file, e);
        }
    }

    private static void appendComments(StringBuilder text, List<String> comments) {
        comments.forEach(comment -> text.append("# ").append(comment).append('\n'));
    }

    private static String toText(Object value) {
        if (value instanceof List<?> list) {
            // The list parser splits on every comma, so an element holding a comma reads back as
            // two.
            return list.stream().map(String::valueOf).collect(Collectors.joining(", "));
        }
        // Constants are written by name(), the form the enum parser reads.
        return value instanceof Enum<?> constant ? constant.name() : String.valueOf(value);
    }

    public void resetAllConfigs() {
        // reset does not save, so one save follows them all.
        configData.getConfigValues().values().forEach(ConfigValue::reset);
        save();
    }

    public boolean allConfigsOnDefault() {
        return configData.getConfigValues().values().stream().allMatch(ConfigValue::isDefaultValue);
    }

    @SuppressWarnings("unchecked")
    public <T> T getValue(String key) {
        return (T) configData.getConfigValues().get(key).getValue();
    }

    /**
     * Text given for a value that does not hold text, such as the list box's, goes through that
     * value's parser first.
     */
    @SuppressWarnings("unchecked")
    public void setValue(String key, Object value) {
        ConfigValue<Object> configValue = (ConfigValue<Object>) configData.getConfigValues().get(key);
        // setValue("maxEntities", "40") stores 40, and "4x" throws before anything is set or
        // saved; text given to a text value is stored as it is.
        configValue.setValue(value instanceof String text && !(configValue.getDefaultValue() instanceof String) ? configValue.getParser().apply(text) : value);
    }
}
