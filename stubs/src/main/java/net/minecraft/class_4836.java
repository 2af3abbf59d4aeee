// Stand-in for the game's PiglinEntity (see README).
package net.minecraft;

public class class_4836 extends class_1588 {
    public class_4836(class_1937 world) {
        super(null, world);
    }

    @Override
    protected void method_5958(class_3218 world) { class_4838.method_24722(this); }
}
