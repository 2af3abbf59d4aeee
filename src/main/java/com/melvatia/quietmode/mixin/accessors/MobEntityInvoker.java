/*
 * Lets callers rerun class_1308's initGoals on an instance by casting it to this interface.
 */
package com.melvatia.quietmode.mixin.accessors;

import net.minecraft.class_1308;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(class_1308.class)
public interface MobEntityInvoker {
    
    @Invoker("initGoals")
    void callInitGoals();
}
