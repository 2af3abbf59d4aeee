// Stand-in for the game's CreeperEntity (see README).
package net.minecraft;

public class class_1548 extends class_1588 {
    public int fuseSpeed;

    public class_1548(class_1937 world) {
        super(null, world);
    }

    /**
     * The game's creeper adds more goals here.
     */
    @Override
    protected void method_5959() { field_6201.method_6277(2, new class_1389(this)); }

    public void method_7005(int fuseSpeed) { this.fuseSpeed = fuseSpeed; }

    @Override
    public void method_5773() { super.method_5773(); }
}
