// Stand-in for the game's Activity (see README): only the activities that the mod names.
package net.minecraft;

public class class_4168 {
    public static final class_4168 field_18595 = new class_4168();
    public static final class_4168 field_22396 = new class_4168();
}
