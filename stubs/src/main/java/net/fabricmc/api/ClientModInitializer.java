// Stands in for Fabric Loader's client entrypoint, created from the "client" list of fabric.mod.json.
package net.fabricmc.api;

public interface ClientModInitializer {
    void onInitializeClient();
}
