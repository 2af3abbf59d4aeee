// Stand-in for the game's HoglinEntity (see README): its mob tick refreshes its brain and takes the
// player that the brain finds as its attack target.
package net.minecraft;

public class class_4760 extends class_1588 {
    public class_4760(class_1937 world) {
        super(null, world);
    }

    @Override
    protected void method_5958(class_3218 world) {
        class_4835.method_24664(this);
        class_4835.method_24684(world, this).ifPresent(player -> method_18868().method_18878(class_4140.field_22355, player));
    }
}
