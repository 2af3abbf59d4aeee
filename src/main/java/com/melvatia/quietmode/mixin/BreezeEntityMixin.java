/*
 * Makes class_8949 mobs passive toward class_1299.field_6097 while quiet mode is on, until
 * something comes near after hitting them. A brain built while quiet mode is on starts with only
 * field_18595 as its activity. Each mobTick checks method_56562. An attacker within 24 blocks sets
 * the per-instance harmed flag, stores the attacker under field_22355 and switches activities. An
 * attacker beyond 24 blocks clears that memory and the flag. canTarget reads the flag to decide
 * targeting by entity type.
 */
package com.melvatia.quietmode.mixin;

import com.melvatia.quietmode.QuietConfig;

import java.util.List;
import java.util.Optional;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1588;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_4095;
import net.minecraft.class_4140;
import net.minecraft.class_4168;
import net.minecraft.class_8949;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_8949.class)
public abstract class BreezeEntityMixin extends class_1588{
    @Shadow public abstract class_4095<class_8949> method_18868();

    /**
     * Set on the first in-range tick with an attacker and cleared only when that attacker is
     * beyond 24 blocks; it gates both the provocation in onMobTick and the overrides in
     * onCanTargetEntityType.
     */
    private boolean harmed = false;

    protected BreezeEntityMixin(class_1937 world) {
        // Mixin constructors are not merged into the target, so this exists only to satisfy the
        // superclass constructor call.
        super(null, world);
    }

    @Inject(method = "deserializeBrain", at = @At("RETURN"))
    private void onDeserializeBrainReturn(CallbackInfoReturnable<class_4095<?>> cir) {
        class_4095<?> brain = cir.getReturnValue();
        // Quiet mode is checked only when the brain is built, so brains built while it was off
        // keep their normal activities after it is turned on.
        if (brain != null && QuietConfig.enabled) {
            // Make the breeze idle (passive) on spawn
            brain.method_24531(List.of(class_4168.field_18595));
        }
    }

    @Inject(method = "mobTick", at = @At("HEAD"))
    private void onMobTick(class_3218 world, CallbackInfo ci) {
        class_4095<class_8949> brain = this.method_18868();
        if (brain == null) return;

        Optional<class_1309> optAttacker = ((class_8949)(Object)this).method_56562();
        if (optAttacker.isPresent()) {
            class_1309 attacker = optAttacker.get();

            // Kept squared (576) because it is compared directly with method_5858's result.
            double aggroRangeSquared = 24 * 24;

            // The harmed check makes this fire once per provocation rather than on every tick the
            // attacker is present; exactly 24 blocks (576) still counts as in range.
            if (!harmed && this.method_5858(attacker) <= aggroRangeSquared) {
                harmed = true;
                // Set the attacker as attack target
                brain.method_18878(class_4140.field_22355, attacker);
                // Switch to the fighting activities
                brain.method_24531(List.of(class_4168.field_22396, class_4168.field_18595));
            }

            // Example: an attacker at 25 blocks gives 625 > 576, so the target memory is cleared
            // and harmed resets, letting a later approach within 24 blocks provoke again.
            if (this.method_5858(attacker) > aggroRangeSquared) {
                // Clear attack target if too far
                brain.method_18875(class_4140.field_22355);
                harmed = false;
            }
        }
    }


    @Inject(method = "canTarget", at = @At("HEAD"), cancellable = true)
    private void onCanTargetEntityType(class_1299<?> type, CallbackInfoReturnable<Boolean> cir) {
        // Leaving the return value unset lets the original method decide; that happens when quiet
        // mode is off, once harmed, or for any other entity type.
        if (QuietConfig.enabled && !harmed) {
            // Prevent targeting players while passive
            if (type == class_1299.field_6097) {
                cir.setReturnValue(false);
            } 
            else if (type == class_1299.field_6147) {
                cir.setReturnValue(true);
            }       }
        // Else allow targeting as vanilla (when provoked)
    }
}
