// Stand-in for the game's WitchEntity (see README).
package net.minecraft;

public class class_1640 extends class_1588 {
    public class_1640(class_1937 world) {
        super(null, world);
    }

    /**
     * The game's witch adds further goals.
     */
    @Override
    protected void method_5959() { field_6185.method_6277(3, new class_3760<>(this, class_1657.class)); }

    @Override
    public void method_6007() { super.method_6007(); }
}
