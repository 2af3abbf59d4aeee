// Stand-in for the game's BreezeBrain (see README).
package net.minecraft;

public class class_8950 {
    public static void method_55748(class_8949 breeze) { breeze.method_18868().method_24536(); }
}
