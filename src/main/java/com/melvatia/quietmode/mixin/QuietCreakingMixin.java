/*
 * Keeps a class_10275 focused on the last player returned by becomeAngryAndGetPlayer, without
 * checking QuietConfig. That player is stored per instance. While one is stored, deactivate is
 * cancelled outright. Each tick, when the mob has no target and the stored player fails
 * method_31481, the player is put back into the brain's field_22355 memory.
 */
package com.melvatia.quietmode.mixin;

import net.minecraft.class_10275;
import net.minecraft.class_1282;
import net.minecraft.class_1657;
import net.minecraft.class_4140;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_10275.class)
public abstract class QuietCreakingMixin {
    /**
     * Only ever replaced by a newer non-null result; nothing in this class sets it back to null.
     */
    @Unique private class_1657 qm_lastAttacker;

    @Inject(method = "becomeAngryAndGetPlayer", at = @At("RETURN"), cancellable = true)
    private void storeLastAttacker(class_1282 damageSource, CallbackInfoReturnable<class_1657> cir) {
        class_1657 player = cir.getReturnValue();
        // A null return leaves the earlier attacker in place.
        if (player != null) qm_lastAttacker = player;
    }

    @Inject(method = "deactivate", at = @At("HEAD"), cancellable = true)
    private void preventForget(CallbackInfo ci) {
        if (qm_lastAttacker != null) ci.cancel();
    }

    @Inject(method = "tick", at = @At("HEAD"))
    private void restoreTarget(CallbackInfo ci) {
        class_10275 self = (class_10275) (Object) this;
        // Both checks are needed: an existing target is left alone, and a player for whom
        // method_31481 is true is not restored.
        if (qm_lastAttacker != null && self.method_5968() == null && !qm_lastAttacker.method_31481()) {
            self.method_18868().method_18878(
                    class_4140.field_22355,
                    qm_lastAttacker
            );
        }
    }
}
