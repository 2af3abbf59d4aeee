// Stand-in for the game's HoglinBrain (see README).
package net.minecraft;

import java.util.Comparator;
import java.util.Optional;

public class class_4835 {
    protected static void method_24664(class_4760 hoglin) { hoglin.method_18868().method_24536(); }

    static Optional<? extends class_1309> method_24684(class_3218 world, class_4760 hoglin) {
        return world.method_18456().stream().filter(hoglin::method_6057).min(Comparator.comparingDouble(hoglin::method_5858));
    }
}
