package com.melvatia.quietmode.mixin;

import com.melvatia.quietmode.QuietConfig;

import net.minecraft.class_1308;
import net.minecraft.class_1548;
import net.minecraft.class_1657;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Applies to every mob of this class except creepers, which use their own mixin.
 */
@Mixin(class_1308.class)
public abstract class QuietMobMixin {

    @Unique
    private class_1657 persistentTarget;

    @Inject(method = "tick", at = @At("HEAD"))
    private void neutralUnlessAttacked(CallbackInfo ci) {
        // When quiet mode is off, targeting is left entirely to the original code.
        if (!QuietConfig.enabled)
            return;

        class_1308 mob = (class_1308)(Object)this;

        // ignore creepers
        if (mob instanceof class_1548) return;

        // ignore on client
        if (mob.method_37908().field_9236) return;

        // if persistentTarget exists and player is still valid, keep it
        if (persistentTarget != null && persistentTarget.method_5805()) {
            mob.method_5980(persistentTarget);
            return;
        }

        // check whether a player attacked the mob
        if (mob.method_6081() != null && mob.method_6081().method_5529() instanceof class_1657 player) {
            // The player is remembered permanently, and later ticks reuse it while the first check
            // above passes.
            persistentTarget = player;
            mob.method_5980(player);
        } else {
            // not attacked, set target null
            mob.method_5980(null);
        }
    }
}
