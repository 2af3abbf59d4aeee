/*
 * Keeps class_4835's nearest-player lookup returning nothing for each hoglin that no class_1657
 * has damaged, while quiet mode is on. A static map shared by all instances records hoglins whose
 * method_6081 source came from a class_1657. The recording happens in refreshActivities, and the
 * lookup consults the map.
 */
package com.melvatia.quietmode.mixin;

import com.melvatia.quietmode.QuietConfig;

import java.util.Map;
import java.util.Optional;
import java.util.WeakHashMap;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_3218;
import net.minecraft.class_4760;
import net.minecraft.class_4835;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_4835.class)
public class HoglinBrainMixin {

    @Unique
    private static final Map<class_4760, Boolean> harmedByPlayer = new WeakHashMap<>();

    // Mark hoglin harmed if attacked by player
    @Inject(method = "refreshActivities", at = @At("HEAD"))
    private static void quietmode$trackDamage(class_4760 hoglin, CallbackInfo ci) {
        class_1282 ds = hoglin.method_6081();
        if (ds != null && ds.method_5529() instanceof class_1657) {
            // Recorded even while quiet mode is off, so a hoglin hit earlier is already marked
            // when quiet mode is turned on.
            harmedByPlayer.put(hoglin, true);
        }
    }

    @Inject(method = "getNearestVisibleTargetablePlayer", at = @At("HEAD"), cancellable = true)
    private static void quietmode$gateTargeting(class_3218 world, class_4760 hoglin, CallbackInfoReturnable<Optional<? extends class_1309>> cir) {
        // A missing entry counts as unharmed through getOrDefault, so a new hoglin is blocked
        // until it is hit.
        if (QuietConfig.enabled && !harmedByPlayer.getOrDefault(hoglin, false)) {
            cir.setReturnValue(Optional.empty());
        }
    }
}
