package com.melvatia.quietmode;

import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

/**
 * Keeps the quiet-mode flag in quietmode.json in the loader's config folder; with no file yet,
 * quiet mode is on.
 */
public class QuietConfig {
    public static boolean enabled = true;

    private static Path file() {
        return FabricLoader.getInstance().getConfigDir().resolve(QuietMode.MOD_ID + ".json");
    }

    public static void load() {
        Path file = file();
        if (Files.notExists(file)) {
            enabled = true;
            return;
        }
        // A file that can't be read leaves the flag as it is.
        try (Reader reader = Files.newBufferedReader(file)) {
            enabled = JsonParser.parseReader(reader).getAsJsonObject().get("enabled").getAsBoolean();
        } catch (IOException | RuntimeException e) {
            QuietMode.LOGGER.warn("Could not read {}", file, e);
        }
    }

    public static void save() {
        Path file = file();
        try {
            Files.createDirectories(file.getParent());
            Files.writeString(file, "{\"enabled\": " + enabled + "}\n");
        } catch (IOException e) {
            QuietMode.LOGGER.warn("Could not save {}", file, e);
        }
    }
}
