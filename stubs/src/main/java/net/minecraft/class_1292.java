// Stand-in for the game's StatusEffectUtil (see README).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1292 {
    /** Gives the effect to each player within range that has no such effect of at least minDuration ticks. */
    public static List<class_1657> method_42143(class_3218 world, class_1297 source, class_243 origin, double range, class_1293 effect, int minDuration) {
        List<class_1657> reached = new ArrayList<>();
        for (class_1657 player : world.method_18456()) {
            class_1293 current = player.effects.get(effect.type);
            if (player.method_19538().squaredDistanceTo(origin) < range * range && (current == null || current.duration < minDuration)) {
                player.effects.put(effect.type, effect);
                reached.add(player);
            }
        }
        return reached;
    }
}
