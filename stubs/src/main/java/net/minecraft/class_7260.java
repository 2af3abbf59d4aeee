// Stand-in for the game's WardenEntity (see README): its mob tick pulses darkness at players near it.
package net.minecraft;

public class class_7260 extends class_1588 implements class_8514 {
    private final class_7254 angerManager = new class_7254();

    public class_7260(class_1937 world) {
        super(null, world);
        attributes.put(class_5134.field_23717, 24.0);
    }

    public class_7254 method_42216() { return angerManager; }

    @Override
    public void method_5773() { super.method_5773(); }

    @Override
    protected void method_5958(class_3218 world) { method_42204(world, method_19538(), this, 20); }

    public static void method_42204(class_3218 world, class_243 pos, class_1297 source, int range) {
        class_1292.method_42143(world, source, pos, range, new class_1293(class_1294.field_38092, 200, 0, false, false), 100);
    }
}
