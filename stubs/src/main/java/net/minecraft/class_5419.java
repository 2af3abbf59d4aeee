// Stand-in for the game's PiglinBruteEntity (see README).
package net.minecraft;

public class class_5419 extends class_1588 {
    public class_5419(class_1937 world) {
        super(null, world);
    }

    @Override
    protected void method_5958(class_3218 world) { class_5420.method_30256(this); }
}
