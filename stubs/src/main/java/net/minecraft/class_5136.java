// Stand-in for the game's ZoglinEntity (see README).
package net.minecraft;

public class class_5136 extends class_1588 {
    public class_5136(class_1937 world) {
        super(null, world);
    }

    /**
     * The game's zoglin also targets its attacker.
     */
    @Override
    public boolean method_64397(class_3218 world, class_1282 source, float amount) { return super.method_64397(world, source, amount); }

    @Override
    protected void method_5958(class_3218 world) { super.method_5958(world); }
}
