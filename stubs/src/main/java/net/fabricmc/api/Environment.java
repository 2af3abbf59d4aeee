// Stand-in for Fabric Loader's Environment marker (see README).
package net.fabricmc.api;

public @interface Environment {
    EnvType value();
}
