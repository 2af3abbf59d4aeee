/*
 * Keeps class_1593 mobs from picking class_1657 targets on their own, and lets them chase only a
 * player who hit them. The redirect in initGoals drops each class_1400 goal aimed at class_1657
 * when goals are set up, whatever the config says. Before each tickMovement on the server with
 * quiet mode on, a hit from a class_1657 is remembered. The target is then set to that player
 * within 32 blocks and to null otherwise.
 */
package com.melvatia.quietmode.mixin;

import com.melvatia.quietmode.QuietConfig;
import com.melvatia.quietmode.mixin.accessors.ActiveTargetGoalAccessor;

import net.minecraft.class_1352;
import net.minecraft.class_1355;
import net.minecraft.class_1400;
import net.minecraft.class_1593;
import net.minecraft.class_1657;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1593.class)
public abstract class QuietPhantomMixin {

    @Unique
    private boolean attackedByPlayer = false;

    @Unique
    private class_1657 lastAttacker = null;

    @Redirect(
            method = "initGoals",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/entity/ai/goal/GoalSelector;add(ILnet/minecraft/entity/ai/goal/Goal;)V"
            )
    )
    private void skipPlayerActiveTargetGoal(class_1355 goalSelector, int priority, class_1352 goal) {
        // Applies to every GoalSelector add call in initGoals; a class_1400 aimed at any other
        // class, and every other goal, is still added with its original priority.
        if (goal instanceof class_1400<?> atg && ((ActiveTargetGoalAccessor<?>) atg).getTargetClass() == class_1657.class) {
            return;
        }
        goalSelector.method_6277(priority, goal);
    }

    @Unique
    private void tickCheckPlayerAttack() {
        class_1593 phantom = (class_1593)(Object)this;
        if (phantom.method_37908().field_9236) return; // client
        if (!QuietConfig.enabled) return;

        // Only stay provoked while an attacker is remembered
        attackedByPlayer = attackedByPlayer && lastAttacker != null;

        // Detect new attacks
        if (phantom.method_6081() != null && phantom.method_6081().method_5529() instanceof class_1657 player) {
            attackedByPlayer = true;
            lastAttacker = player;
        }

        // Chase the attacker if we have a living one
        if (attackedByPlayer && lastAttacker != null && lastAttacker.method_5805()) {
            double maxDistance = 32.0; // follow up to 32 blocks
            // Example: at 30 blocks, 900 < 1024 keeps the target; at 33 blocks, 1089 clears it,
            // yet the attacker stays remembered and is targeted again on returning within 32.
            if (phantom.method_5858(lastAttacker) < maxDistance * maxDistance) {
                phantom.method_5980(lastAttacker);
            } else {
                // Beyond tracking distance, reset target
                phantom.method_5980(null);
            }
        } else {
            phantom.method_5980(null);
        }
    }

    /**
     * Runs before the original tickMovement body, so the target is settled before that tick's
     * movement logic.
     */
    @Inject(method = "tickMovement", at = @At("HEAD"))
    private void onTickMovement(CallbackInfo ci) {
        tickCheckPlayerAttack();
    }
}
