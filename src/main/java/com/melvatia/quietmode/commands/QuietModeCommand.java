/*
 * Registers a quietmode command through Fabric's command registration event, usable only by
 * sources that pass method_9259(2). The on and off literals set QuietConfig.enabled directly, and
 * the bare command flips it. Each branch saves the config straight away, sends the new state back
 * to the source with the flag true, and returns 1 as its result count.
 */
package com.melvatia.quietmode.commands;

import com.melvatia.quietmode.QuietConfig;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_2170;
import net.minecraft.class_2561;

public class QuietModeCommand {
    public static void register() {
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) ->
            dispatcher.register(class_2170.method_9247("quietmode")
                .requires(source -> source.method_9259(2))
                .then(class_2170.method_9247("on")
                    .executes(ctx -> {
                        QuietConfig.enabled = true;
                        QuietConfig.save();
                        ctx.getSource().method_9226(() -> class_2561.method_43470("Quiet mode ENABLED"), true);
                        return 1;
                    })
                )
                .then(class_2170.method_9247("off")
                    .executes(ctx -> {
                        QuietConfig.enabled = false;
                        QuietConfig.save();
                        ctx.getSource().method_9226(() -> class_2561.method_43470("Quiet mode DISABLED"), true);
                        return 1;
                    })
                )
                .executes(ctx -> {
                    // Flips the current value, so from disabled it enables and from enabled it
                    // disables; the message is built after the flip and so shows the new state.
                    QuietConfig.enabled = !QuietConfig.enabled;
                    QuietConfig.save();
                    ctx.getSource().method_9226(() -> class_2561.method_43470("Quiet mode is now " + (QuietConfig.enabled ? "ENABLED" : "DISABLED")), true);
                    return 1;
                })
            )
        );
    }
}
