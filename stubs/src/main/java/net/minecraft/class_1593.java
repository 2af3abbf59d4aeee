// Stand-in for the game's PhantomEntity (see README).
package net.minecraft;

public class class_1593 extends class_1588 {
    public class_1593(class_1937 world) {
        super(null, world);
    }

    @Override
    protected void method_5959() {
        // Replaces the game's several phantom movement goals.
        field_6201.method_6277(1, new class_1352() {});
        field_6185.method_6277(1, new class_1400<>(this, class_1657.class));
    }

    @Override
    public void method_6007() { super.method_6007(); }
}
