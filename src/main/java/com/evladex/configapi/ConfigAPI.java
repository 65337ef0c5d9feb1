/*
 * Holds the mod's shared identifiers, file format string and logger, and init registers one common
 * config under this mod id, built on demand by the ExampleExperimentalConfig constructor
 * reference.
 */
package com.evladex.configapi;

import com.evladex.configapi.config.Config;
import com.evladex.configapi.config.ConfigRegister;
import com.evladex.configapi.example.ExampleExperimentalConfig;
import com.mojang.logging.LogUtils;

import org.slf4j.Logger;

public class ConfigAPI {

    public static final String MOD_ID = "configapi";
    public static final Logger LOGGER = LogUtils.getLogger();
    public static final String fileFormat = "cfg";

    public static void init() {
        ConfigRegister.get().registerConfig(Config.ConfigType.COMMON, ExampleExperimentalConfig::new, MOD_ID, "COMMON2");
    }

}
