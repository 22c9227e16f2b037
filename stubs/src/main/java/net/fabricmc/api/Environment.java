// Stands in for Fabric Loader's annotation that marks code for one side only.
package net.fabricmc.api;

public @interface Environment {
    EnvType value();
}
