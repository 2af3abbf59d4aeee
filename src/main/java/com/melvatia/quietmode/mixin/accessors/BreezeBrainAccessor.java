/*
 * Exposes class_8950's static updateActivities for a class_8949; Mixin replaces the throwing body
 * when the interface is applied.
 */
package com.melvatia.quietmode.mixin.accessors;

import net.minecraft.class_8949;
import net.minecraft.class_8950;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(class_8950.class)
public interface BreezeBrainAccessor {
    @Invoker("updateActivities")
    static void invokeUpdateActivities(class_8949 breeze) {
        throw new AssertionError();
    }
}
