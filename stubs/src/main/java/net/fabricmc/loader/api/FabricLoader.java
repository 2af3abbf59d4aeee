// Stand-in for Fabric Loader's FabricLoader (see README).
package net.fabricmc.loader.api;

import java.nio.file.Path;

import standin.Loader;

public interface FabricLoader {
    static FabricLoader getInstance() {
        return Loader.INSTANCE;
    }

    Path getConfigDir();
}
