/*
 * At the start of each class_4838 activity tick with quiet mode on, drops the piglin's field_22355
 * target unless it holds a field_22333 memory. When method_6081 reports a living class_1309
 * source, that source's method_5667 value is stored under field_22333 with 600L as the expiry
 * argument, and the source becomes the field_22355 target. Clearing happens before the damage
 * check, so on the tick a hit lands the target is set again straight away.
 */
package com.melvatia.quietmode.mixin;

import com.melvatia.quietmode.QuietConfig;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_4095;
import net.minecraft.class_4140;
import net.minecraft.class_4836;
import net.minecraft.class_4838;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_4838.class)
public class PiglinBrainMixin {

    @Inject(method = "tickActivities", at = @At("HEAD"))
    private static void onTickActivities(class_4836 piglin, CallbackInfo ci) {
        if (!QuietConfig.enabled) return;
        class_4095<class_4836> brain = piglin.method_18868();

        // When the field_22333 memory is gone the target is dropped every tick, so whatever the
        // normal AI picked does not last.
        if (!brain.method_18896(class_4140.field_22333)) {
            brain.method_18875(class_4140.field_22355);
        }

        class_1282 damageSource = piglin.method_6081();
        if (damageSource != null) {
            class_1297 attacker = damageSource.method_5529();
            if (attacker instanceof class_1309 livingAttacker) {
                // Storing field_22333 keeps the check above from clearing the target on later
                // ticks, until the 600L expiry passes.
                brain.method_24525(class_4140.field_22333, livingAttacker.method_5667(), 600L);
                brain.method_18878(class_4140.field_22355, livingAttacker);
            }
        }
    }
}
