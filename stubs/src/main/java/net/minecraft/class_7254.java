// Stand-in for the game's WardenAngerManager (see README): its suspects and their anger.
package net.minecraft;

import it.unimi.dsi.fastutil.objects.Object2IntMap;
import it.unimi.dsi.fastutil.objects.Object2IntOpenHashMap;

import java.util.ArrayList;

public class class_7254 {
    private final ArrayList<class_1297> field_38734 = new ArrayList<>();
    private final Object2IntMap<class_1297> field_38130 = new Object2IntOpenHashMap<>();

    public void method_42178(class_1297 entity) {
        field_38734.remove(entity);
        field_38130.removeInt(entity);
    }
}
