package com.evladex.configapi.config;

/**
 * Loads the configs of one side as that side starts.
 */
public class ConfigEvents {

    /**
     * Each call reloads from the file, replacing values held in memory.
     */
    public static void onServerLoad() {
        ConfigRegister.get().loadConfigs(Config.ConfigType.SERVER);
    }

    public static void onClientLoad() {
        ConfigRegister.get().loadConfigs(Config.ConfigType.CLIENT);
    }
}
