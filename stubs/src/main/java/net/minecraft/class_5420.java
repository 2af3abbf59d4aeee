// Stand-in for the game's PiglinBruteBrain (see README).
package net.minecraft;

public class class_5420 {
    protected static void method_30256(class_5419 piglinBrute) { piglinBrute.method_18868().method_24536(); }
}
