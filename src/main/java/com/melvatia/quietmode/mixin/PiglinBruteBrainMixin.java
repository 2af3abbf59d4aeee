/*
 * Applies the same rule as PiglinBrainMixin to class_5419, hooked at the head of class_5420's tick
 * and only while quiet mode is on. The field_22355 target is cleared whenever method_18896 reports
 * no field_22333 memory. A class_1309 damage source then has its method_5667 value recorded under
 * field_22333 for 600L and becomes the target. The check runs before the recording, so a fresh hit
 * restores the target in the same tick.
 */
package com.melvatia.quietmode.mixin;

import com.melvatia.quietmode.QuietConfig;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_4095;
import net.minecraft.class_4140;
import net.minecraft.class_5419;
import net.minecraft.class_5420;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_5420.class)
public class PiglinBruteBrainMixin {

    @Inject(method = "tick", at = @At("HEAD"))
    private static void onTick(class_5419 piglinBrute, CallbackInfo ci) {
        if (!QuietConfig.enabled) return;
        class_4095<class_5419> brain = piglinBrute.method_18868();

        // Runs every tick without the memory, so a target chosen by the normal AI is dropped
        // before it can be acted on.
        if (!brain.method_18896(class_4140.field_22333)) {
            brain.method_18875(class_4140.field_22355);
        }

        class_1282 damageSource = piglinBrute.method_6081();
        if (damageSource != null) {
            class_1297 attacker = damageSource.method_5529();
            if (attacker instanceof class_1309 livingAttacker) {
                // The stored memory keeps the clearing step above from firing until it expires,
                // which keeps the attacker targeted.
                brain.method_24525(class_4140.field_22333, livingAttacker.method_5667(), 600L);
                brain.method_18878(class_4140.field_22355, livingAttacker);
            }
        }
    }
}
