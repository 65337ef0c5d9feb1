package net.fabricmc.api;

/** Stand-in for the Fabric loader: the common entrypoint that fabric.mod.json names as main. */
public interface ModInitializer {
    void onInitialize();
}
