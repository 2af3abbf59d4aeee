// Stand-in for the game's PiglinBrain (see README).
package net.minecraft;

public class class_4838 {
    protected static void method_24722(class_4836 piglin) { piglin.method_18868().method_24536(); }
}
