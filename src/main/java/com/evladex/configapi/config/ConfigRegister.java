package com.evladex.configapi.config;

import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.function.Supplier;

/**
 * Keeps every registered config, by mod and by type. A COMMON config loads as it is registered;
 * SERVER and CLIENT configs load on their side's start (ConfigEvents).
 */
public class ConfigRegister {

    private static final ConfigRegister INSTANCE = new ConfigRegister();

    private final Map<String, Map<Config.ConfigType, LinkedHashSet<Config>>> configs = new LinkedHashMap<>();

    public static ConfigRegister get() {
        return INSTANCE;
    }

    public Config registerConfig(Config.ConfigType type, Supplier<ConfigData> configData, String modId, String name) {
        // The supplier runs once per registration, so every config has its own values.
        Config config = new Config(type, configData.get(), modId, name);
        // Config does not override equals, so the same mod and name registered twice gives two
        // entries on one file.
        configs.computeIfAbsent(modId, id -> new EnumMap<>(Config.ConfigType.class)).computeIfAbsent(type, t -> new LinkedHashSet<>()).add(config);
        if (type == Config.ConfigType.COMMON) {
            // A COMMON file is read, or written with defaults, before this returns.
            config.load();
        }
        return config;
    }

    public Map<Config.ConfigType, LinkedHashSet<Config>> getConfigs(String modId) {
        // An unknown mod gets a new empty map; changes to it are not kept.
        return configs.getOrDefault(modId, new EnumMap<>(Config.ConfigType.class));
    }

    void loadConfigs(Config.ConfigType type) {
        // Configs load mod by mod in registration order.
        configs.values().forEach(byType -> byType.getOrDefault(type, new LinkedHashSet<>()).forEach(Config::load));
    }
}
