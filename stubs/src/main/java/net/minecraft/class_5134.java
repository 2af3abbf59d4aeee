// Stand-in for the game's EntityAttributes (see README): only the attribute that the mod names.
package net.minecraft;

public class class_5134 {
    public static final class_6880<class_1320> field_23717 = class_6880.of(new class_1320(32));
}
