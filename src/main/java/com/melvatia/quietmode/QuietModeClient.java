/*
 * Client entry point whose initializer is empty, so the client side does no setup of its own.
 */
package com.melvatia.quietmode;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class QuietModeClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {

    }
}
