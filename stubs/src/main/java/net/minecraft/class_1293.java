// Stand-in for the game's StatusEffectInstance (see README).
package net.minecraft;

public class class_1293 {
    public final class_6880<class_1291> type;
    public final int duration;

    public class_1293(class_6880<class_1291> type, int duration, int amplifier, boolean ambient, boolean visible) {
        this.type = type;
        this.duration = duration;
    }
}
