/*
 * Remembers the last player to damage a class_5136 and keeps its brain memory field_22355 pointed
 * at that player. The damage hook records the UUID and sets the memory with a 200L expiry, whether
 * or not QuietConfig.enabled is set. When enabled, mobTick clears that memory every tick for a
 * zoglin no player has hurt. Otherwise, once the memory has lapsed, it looks for the recorded
 * entity inside the zoglin's bounding box expanded by 16.0.
 */
package com.melvatia.quietmode.mixin;

import com.melvatia.quietmode.QuietConfig;

import java.util.UUID;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_3218;
import net.minecraft.class_4095;
import net.minecraft.class_4140;
import net.minecraft.class_5136;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_5136.class)
public class ZoglinEntityMixin {
    /**
     * Null until a player deals damage, and never reset, so the most recent attacking player stays
     * recorded.
     */
    private UUID harmedByUUID = null;

    @Inject(method = "damage", at = @At("HEAD"))
    private void onDamage(class_3218 world, class_1282 source, float amount, CallbackInfoReturnable<Boolean> cir) {
        class_5136 zoglin = (class_5136) (Object) this;
        class_1297 attacker = source.method_5529();
        if (attacker instanceof class_1657 player) {
            harmedByUUID = player.method_5667();

            // Force set target
            class_4095<class_5136> brain = zoglin.method_18868();
            // Sets the memory even if this damage is later cancelled, because the hook runs at
            // HEAD.
            brain.method_24525(class_4140.field_22355, player, 200L);
        }
    }

    @Inject(method = "mobTick", at = @At("HEAD"))
    private void onMobTick(class_3218 world, CallbackInfo ci) {
        if (!QuietConfig.enabled) return;
        class_5136 zoglin = (class_5136) (Object) this;
        class_4095<class_5136> brain = zoglin.method_18868();

        // No player has hit this zoglin, so any field_22355 memory, however it was set, is erased
        // before it can act on it.
        if (harmedByUUID == null) {
            brain.method_18875(class_4140.field_22355);
            return;
        }

        // Only searches after the memory is gone, for example once the 200L expiry runs out. The
        // first match that passes method_6057 is stored and the loop stops, so a match that fails
        // the check is skipped.
        if (!brain.method_18896(class_4140.field_22355)) {
            for (class_1309 entity : zoglin.method_37908().method_8390(class_1309.class, zoglin.method_5829().method_1014(16.0), e -> e.method_5667().equals(harmedByUUID))) {
                if (zoglin.method_6057(entity)) {
                    brain.method_24525(class_4140.field_22355, entity, 200L);
                    break;
                }
            }
        }
    }
}
