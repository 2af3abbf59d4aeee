// Stand-in for the game's BreezeEntity (see README).
package net.minecraft;

import com.mojang.serialization.Dynamic;

import java.util.Optional;

public class class_8949 extends class_1588 {
    public class_8949(class_1937 world) {
        super(null, world);
    }

    @Override
    protected class_4095<?> method_18867(Dynamic<?> dynamic) { return super.method_18867(dynamic); }

    @Override
    public class_4095<class_8949> method_18868() { return super.method_18868(); }

    /**
     * Only calls super; the game's breeze also ticks its brain and updates its activities here.
     */
    @Override
    protected void method_5958(class_3218 world) { super.method_5958(world); }

    @Override
    public boolean method_5973(class_1299<?> type) { return super.method_5973(type); }

    /** The living attacker of the recent hit. */
    public Optional<class_1309> method_56562() {
        return method_6081() != null && method_6081().method_5529() instanceof class_1309 attacker ? Optional.of(attacker) : Optional.empty();
    }
}
