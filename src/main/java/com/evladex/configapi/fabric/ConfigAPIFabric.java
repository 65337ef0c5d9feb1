/*
 * Fabric entry point that runs ConfigAPI.init during mod initialization and wires config loading
 * into lifecycle callbacks. ConfigEvents.onServerLoad runs when a server is starting, and
 * ConfigEvents.onClientLoad runs once the client has started.
 */
package com.evladex.configapi.fabric;

import com.evladex.configapi.ConfigAPI;
import com.evladex.configapi.config.ConfigEvents;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;

public class ConfigAPIFabric implements ModInitializer, ClientModInitializer {
    @Override
    public void onInitialize() {
        // Runs before the server listener is registered, so init has finished before onServerLoad
        // can fire.
        ConfigAPI.init();

        ServerLifecycleEvents.SERVER_STARTING.register(server -> ConfigEvents.onServerLoad());
    }

    @Override
    public void onInitializeClient() {
        ClientLifecycleEvents.CLIENT_STARTED.register(client -> {
            ConfigEvents.onClientLoad();
        });
    }
}
