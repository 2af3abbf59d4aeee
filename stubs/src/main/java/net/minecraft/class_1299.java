// Stand-in for the game's EntityType (see README): only the types that the mod names.
package net.minecraft;

public class class_1299<T> {
    public static final class_1299<class_1657> field_6097 = new class_1299<>();
    public static final class_1299<class_1308> field_6147 = new class_1299<>();
}
