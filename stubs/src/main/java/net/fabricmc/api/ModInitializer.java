// Stands in for Fabric Loader's common entrypoint, created from the "main" list of fabric.mod.json.
package net.fabricmc.api;

public interface ModInitializer {
    void onInitialize();
}
