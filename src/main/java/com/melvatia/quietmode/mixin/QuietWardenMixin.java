/*
 * Keeps a class_7260 calm toward players while quiet mode is on, until method_66280 reports a
 * player attacker. The darkness call inside mobTick is always replaced with a no-op, so darkness
 * comes only from this mixin's own helper. Each server tick, an unprovoked warden has its target
 * cleared, method_24536 called on its brain, and method_42178 applied on its class_7254 to each
 * player. On a provoked tick with an attacker, the warden targets that player and darkness is
 * applied around it.
 */
package com.melvatia.quietmode.mixin;

import com.melvatia.quietmode.QuietConfig;

import net.minecraft.class_1292;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_5134;
import net.minecraft.class_7254;
import net.minecraft.class_7260;
import net.minecraft.class_8514;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_7260.class) // WardenEntity
public abstract class QuietWardenMixin implements class_8514 {

    @Unique
    private boolean qm$attackedByPlayer = false;

    @Unique
    private static void qm$addDarknessToClosePlayers(class_3218 world, class_243 pos, class_1297 source, int range) {
        class_1293 darkness = new class_1293(class_1294.field_38092, 260, 0, false, false);
        class_1292.method_42143(world, source, pos, range, darkness, 200);
    }

    /**
     * Takes effect whether or not quiet mode is on.
     */
    @Redirect(
            method = "mobTick",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/entity/mob/WardenEntity;addDarknessToClosePlayers(Lnet/minecraft/server/world/ServerWorld;Lnet/minecraft/util/math/Vec3d;Lnet/minecraft/entity/Entity;I)V"
            )
    )
    private void redirectDarkness(class_3218 world, class_243 pos, class_1297 entity, int range) {
        // Noop
    }

    @Inject(method = "tick", at = @At("HEAD"))
    private void quietModeTick(CallbackInfo ci) {
        if (!QuietConfig.enabled) {
            qm$attackedByPlayer = false;
            return;
        }

        class_7260 warden = (class_7260) (Object) this;

        if (warden.method_37908().field_9236) return; // client-side

        class_1657 attackingPlayer = warden.method_66280();
        if (attackingPlayer != null) {
            qm$attackedByPlayer = true; // player attacked the warden
        }

        class_7254 anger = warden.method_42216();

        // Runs on every unprovoked tick and covers every player listed by method_18456, not just
        // those nearby.
        if (!qm$attackedByPlayer) {
            warden.method_5980(null);
            warden.method_18868().method_24536();

            for (class_1657 p : warden.method_37908().method_18456()) {
                anger.method_42178(p);
            }
        } else if (attackingPlayer != null) {
            // Reached only on ticks when method_66280 returns a player; provoked ticks without one
            // leave the target and darkness untouched.
            warden.method_5980(attackingPlayer);


            double maxRange = warden.method_45325(class_5134.field_23717);
            // The attribute value is squared to match method_5858: a value of 16 gives 256, so a
            // player farther than 16 blocks is untargeted again the same tick, while darkness
            // below is still applied.
            if (warden.method_5858(attackingPlayer) > (maxRange * maxRange)) {
                warden.method_5980(null);
            }

            // Still reapply darkness effect
            if (warden.method_37908() instanceof class_3218 serverWorld) {
                qm$addDarknessToClosePlayers(serverWorld, warden.method_19538(), warden, 20);
            }
        }
    }


}
