package net.fabricmc.api;

/** Stand-in for the Fabric loader: the entrypoint that fabric.mod.json names as client. */
public interface ClientModInitializer {
    void onInitializeClient();
}
