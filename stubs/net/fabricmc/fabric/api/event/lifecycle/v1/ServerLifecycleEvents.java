package net.fabricmc.fabric.api.event.lifecycle.v1;

import net.fabricmc.fabric.api.event.Event;

/** Stand-in for Fabric API: the server-starting event. The server itself is not modelled. */
public final class ServerLifecycleEvents {

    public static final Event<ServerStarting> SERVER_STARTING = new Event<>(listeners -> server -> listeners.forEach(listener -> listener.onServerStarting(server)));

    public interface ServerStarting {
        void onServerStarting(Object server);
    }
}
