/*
 * Exposes class_1400's targetClass field, letting callers read which entity class that goal
 * instance targets.
 */
package com.melvatia.quietmode.mixin.accessors;

import net.minecraft.class_1309;
import net.minecraft.class_1400;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_1400.class)
public interface ActiveTargetGoalAccessor<T extends class_1309> {
    @Accessor("targetClass")
    Class<T> getTargetClass();
}
