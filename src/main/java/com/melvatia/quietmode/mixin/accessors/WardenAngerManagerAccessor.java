/*
 * Exposes class_7254's suspects list and suspectsToAngerLevel map directly, so callers can read or
 * change which entities it tracks and their anger levels.
 */
package com.melvatia.quietmode.mixin.accessors;

import it.unimi.dsi.fastutil.objects.Object2IntMap;

import java.util.ArrayList;

import net.minecraft.class_1297;
import net.minecraft.class_7254;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_7254.class)
public interface WardenAngerManagerAccessor {
    @Accessor("suspects")
    ArrayList<class_1297> getSuspects();

    @Accessor("suspectsToAngerLevel")
    Object2IntMap<class_1297> getAngerMap();
}
