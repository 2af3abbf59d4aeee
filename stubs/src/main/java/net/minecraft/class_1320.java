// Stand-in for the game's EntityAttribute (see README).
package net.minecraft;

public class class_1320 {
    public final double defaultValue;

    public class_1320(double defaultValue) {
        this.defaultValue = defaultValue;
    }
}
