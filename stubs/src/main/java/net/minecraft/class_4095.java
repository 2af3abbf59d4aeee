// Stand-in for the game's Brain (see README): memories, some with an expiry counted down by ticks,
// and the current activity, the first of those last made possible.
package net.minecraft;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class class_4095<E> {
    private final Map<class_4140<?>, Object> memories = new HashMap<>();
    private final Map<class_4140<?>, Long> ticksLeft = new HashMap<>();
    private List<class_4168> possible = List.of(class_4168.field_18595);
    public class_4168 activity = class_4168.field_18595;

    /**
     * Takes any memory type, where the game's brain keeps only its registered ones.
     */
    public <U> void method_18878(class_4140<U> type, U value) {
        memories.put(type, value);
        ticksLeft.remove(type);
    }

    public <U> void method_24525(class_4140<U> type, U value, long expiry) {
        memories.put(type, value);
        ticksLeft.put(type, expiry);
    }

    public void method_18875(class_4140<?> type) {
        memories.remove(type);
        ticksLeft.remove(type);
    }

    public boolean method_18896(class_4140<?> type) { return memories.containsKey(type); }

    @SuppressWarnings("unchecked")
    public <U> U memory(class_4140<U> type) { return (U) memories.get(type); }

    public void method_24531(List<class_4168> activities) {
        possible = activities;
        method_24536();
    }

    public void method_24536() { activity = possible.get(0); }

    /**
     * Only counts down expiries; the game's brain tick also runs sensors and tasks.
     */
    void tick() {
        for (Iterator<Map.Entry<class_4140<?>, Long>> it = ticksLeft.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<class_4140<?>, Long> entry = it.next();
            entry.setValue(entry.getValue() - 1);
            if (entry.getValue() <= 0) {
                memories.remove(entry.getKey());
                it.remove();
            }
        }
    }
}
