package com.melvatia.quietmode.mixin.accessors;

import net.minecraft.class_1308;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(class_1308.class) // Va a ser tu Mixin para acceder a un método de MobEntity
public interface MobEntityInvoker {
    
    /**
     * Lets code outside the class run initGoals on a mob instance.
     */
    @Invoker("initGoals") // Método void initGoals() de MobEntity
    void callInitGoals();
}
