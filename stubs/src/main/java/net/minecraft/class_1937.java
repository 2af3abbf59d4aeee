// Stand-in for the game's World (see README): the entities in it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public class class_1937 {
    public final boolean field_9236;
    protected final List<class_1297> entities = new ArrayList<>();

    protected class_1937(boolean isClient) {
        field_9236 = isClient;
    }

    public List<? extends class_1657> method_18456() {
        return method_8390(class_1657.class, null, player -> true);
    }

    /** Entities of the class whose box meets the given one; a null box takes them all. */
    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> filter) {
        List<T> found = new ArrayList<>();
        for (class_1297 entity : entities) {
            if (type.isInstance(entity) && (box == null || box.intersects(entity.method_5829())) && filter.test(type.cast(entity))) {
                found.add(type.cast(entity));
            }
        }
        return found;
    }
}
