/*
 * Keeps each class_1548 passive on the server while quiet mode is on, until method_66280 returns a
 * player. A per-instance flag records that provocation. While the flag is set, the player is
 * targeted and one class_1389 goal at priority 3 is added if none exists. While it is unset, every
 * tick clears the target, calls method_7005(0) and removes class_1389 goals. With quiet mode off,
 * the goal is restored and the flag reset.
 */
package com.melvatia.quietmode.mixin;

import com.melvatia.quietmode.QuietConfig;
import com.melvatia.quietmode.mixin.accessors.MobEntityAccessor;

import net.minecraft.class_1389;
import net.minecraft.class_1548;
import net.minecraft.class_1657;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1548.class)
public abstract class QuietCreeperMixin {

    @Unique
    private boolean attackedByPlayer = false;

    @Inject(method = "tick", at = @At("HEAD"))
    private void tickCheckPlayerAttack(CallbackInfo ci) {
        class_1548 creeper = (class_1548) (Object) this;
        MobEntityAccessor accessor = (MobEntityAccessor) creeper;

        // Skipped on the client side, so goals and targets are changed only in the server
        // instance.
        if (creeper.method_37908().field_9236) return;

        if (QuietConfig.enabled) {
            class_1657 attacker = creeper.method_66280();
            if (attacker != null) {
                attackedByPlayer = true;
                creeper.method_5980(attacker);
                // The noneMatch check keeps repeated provoked ticks from stacking duplicate
                // class_1389 goals.
                if (accessor.getGoalSelector().method_35115().stream()
                        .noneMatch(g -> g.method_19058() instanceof class_1389)) {
                    accessor.getGoalSelector().method_6277(3, new class_1389(creeper));
                }
            }

            // Stay passive unless attacked by a player
            if (!attackedByPlayer) {
                // Repeated every tick, so a target set by other code since the last tick is
                // dropped again.
                creeper.method_5980(null);
                creeper.method_7005(0);
                creeper.method_47825(g -> g instanceof class_1389);
            }
        } else {
            // Quiet mode OFF: ensure creeper can chase/explode
            if (accessor.getGoalSelector().method_35115().stream()
                    .noneMatch(g -> g.method_19058() instanceof class_1389)) {
                accessor.getGoalSelector().method_6277(3, new class_1389(creeper));
            }
            // A creeper provoked before quiet mode was turned off starts passive again when it is
            // turned back on.
            attackedByPlayer = false;
        }
    }
}
