/*
 * Makes class_1547 mobs ignore class_1657 until hit by one, then keeps them on that player for a
 * while. After initGoals, class_1400 entries aimed at class_1657 are removed from the target
 * selector, whatever the config says. Before each tickMovement on the server with quiet mode on, a
 * hit records the player and a 200-count timer. The mob keeps targeting the player within 32
 * blocks, counts the timer down out of range, and forgets the player on death or once the timer is
 * spent.
 */
package com.melvatia.quietmode.mixin;

import com.melvatia.quietmode.QuietConfig;
import com.melvatia.quietmode.mixin.accessors.ActiveTargetGoalAccessor;
import com.melvatia.quietmode.mixin.accessors.MobEntityAccessor;

import net.minecraft.class_1309;
import net.minecraft.class_1352;
import net.minecraft.class_1400;
import net.minecraft.class_1547;
import net.minecraft.class_1657;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1547.class)
public abstract class QuietSkeletonMixin {
    @Unique
    private class_1309 lastAttacker = null;
    @Unique
    private int attackTimer = 0;

    /**
     * Runs after the normal goals are added, so there is something to remove; this happens once
     * per entity, when its goals are set up.
     */
    @Inject(method = "initGoals", at = @At("TAIL"))
    private void removePlayerTargetGoals(CallbackInfo ci) {
        ((MobEntityAccessor) this).getTargetSelector().method_35115().removeIf(g -> {
            class_1352 goal = g.method_19058();
            if (goal instanceof class_1400<?> atg) {
                return ((ActiveTargetGoalAccessor<?>) atg).getTargetClass() == class_1657.class;
            }
            return false;
        });
    }

    @Unique
    private void handleLastAttacker(class_1547 skeleton) {
        if (skeleton.method_37908().field_9236) return;
        if (!QuietConfig.enabled) return;

        if (skeleton.method_6081() != null && skeleton.method_6081().method_5529() instanceof class_1657 p) {
            lastAttacker = p;
            attackTimer = 200; // ~10 seconds
        }

        if (lastAttacker != null) {
            // A dead attacker clears everything at once, without waiting for the timer.
            if (!lastAttacker.method_5805()) {
                lastAttacker = null;
                attackTimer = 0;
                skeleton.method_5980(null);
                return;
            }

            double distance = skeleton.method_5858(lastAttacker);
            // Squared 32 blocks (1024); exactly 32 blocks is already out of range.
            if (distance < 32 * 32) { // allow long-range pursuit
                skeleton.method_5980(lastAttacker);
                attackTimer = 200;
            } else {
                skeleton.method_5980(null);
                // Example: leaving range with the timer at 200 takes 200 out-of-range calls to
                // reach 0, and the next one forgets the attacker; coming back within 32 blocks
                // first resets it to 200.
                if (attackTimer > 0) attackTimer--;
                else lastAttacker = null;
            }
        } else {
            skeleton.method_5980(null);
        }
    }

    @Inject(method = "tickMovement", at = @At("HEAD"))
    private void quietTickMovement(CallbackInfo ci) {
        handleLastAttacker((class_1547)(Object)this);
    }
}
