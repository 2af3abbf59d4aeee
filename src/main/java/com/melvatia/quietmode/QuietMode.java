/*
 * Server-side entry point that loads QuietConfig and then registers the quietmode command, which
 * reads, toggles and saves that config.
 */
package com.melvatia.quietmode;

import com.melvatia.quietmode.commands.QuietModeCommand;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class QuietMode implements ModInitializer {
    public static final String MOD_ID = "quietmode";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        QuietConfig.load();
        QuietModeCommand.register();
    }
}
