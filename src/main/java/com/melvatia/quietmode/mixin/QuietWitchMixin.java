/*
 * Runs at the start of every tickMovement call on class_1640 and, while QuietConfig.enabled is set
 * and the mob has never returned a non-null method_5968(), calls method_17351(false) on each
 * class_3760 wrapped in its target selector. The per-instance playerAttacked flag latches, so
 * after that point the goals are left untouched.
 */
package com.melvatia.quietmode.mixin;

import com.melvatia.quietmode.QuietConfig;
import com.melvatia.quietmode.mixin.accessors.MobEntityAccessor;

import net.minecraft.class_1352;
import net.minecraft.class_1355;
import net.minecraft.class_1640;
import net.minecraft.class_3760;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1640.class)
public abstract class QuietWitchMixin {

    @Unique
    private boolean playerAttacked = false;

    @Inject(method = "tickMovement", at = @At("HEAD"))
    private void onTickMovement(CallbackInfo ci) {
        if (!QuietConfig.enabled) return;
        class_1640 witch = (class_1640) (Object) this;

        // Once set, the flag is never cleared, so the goals stay untouched even after the target
        // is lost.
        if (!playerAttacked && witch.method_5968() != null) {
            playerAttacked = true;
        }

        // Until the witch has had a target, keep its disableable target goals switched off
        if (!playerAttacked) {
            class_1355 targetSelector = ((MobEntityAccessor) witch).getTargetSelector();
            // This repeats every tick, so it also switches the goals off again if anything turns
            // them back on.
            targetSelector.method_35115().forEach(goal -> {
                class_1352 wrappedGoal = goal.method_19058();
                if (wrappedGoal instanceof class_3760<?> targetGoal) {
                    targetGoal.method_17351(false);
                }
            });
        }
    }
}
