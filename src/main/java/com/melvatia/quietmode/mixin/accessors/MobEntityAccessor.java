package com.melvatia.quietmode.mixin.accessors;

import net.minecraft.class_1308;
import net.minecraft.class_1355;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * The getters return the mob's own selectors, so goals added or removed through them change the mob.
 */
@Mixin(class_1308.class)
public interface MobEntityAccessor {
    @Accessor("goalSelector")
    class_1355 getGoalSelector();

    @Accessor("targetSelector")
    class_1355 getTargetSelector();
}
