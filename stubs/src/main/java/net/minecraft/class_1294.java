// Stand-in for the game's StatusEffects (see README): only the effect that the mod names.
package net.minecraft;

public class class_1294 {
    public static final class_6880<class_1291> field_38092 = class_6880.of(new class_1291());
}
