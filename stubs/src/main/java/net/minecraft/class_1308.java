// Stand-in for the game's MobEntity (see README): goal selectors, a target, and the mob tick that
// tickMovement runs on the server. It runs no AI of its own.
package net.minecraft;

import java.util.function.Predicate;

public class class_1308 extends class_1309 {
    protected final class_1355 field_6201 = new class_1355();
    protected final class_1355 field_6185 = new class_1355();
    private class_1309 target;

    protected class_1308(class_1937 world) {
        super(world);
        if (!world.field_9236) method_5959();
    }

    protected void method_5959() {}

    public class_1309 method_5968() { return target; }
    public void method_5980(class_1309 target) { this.target = target; }
    public boolean method_5973(class_1299<?> type) { return true; }

    public void method_47825(Predicate<class_1352> filter) {
        field_6201.method_35115().removeIf(goal -> filter.test(goal.method_19058()));
    }

    @Override
    public void method_5773() { super.method_5773(); }

    @Override
    public void method_6007() {
        super.method_6007();
        if (!world.field_9236) {
            method_18868().tick();
            method_5958((class_3218) world);
        }
    }

    protected void method_5958(class_3218 world) {}
}
