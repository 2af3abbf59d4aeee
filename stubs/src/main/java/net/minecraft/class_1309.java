// Stand-in for the game's LivingEntity (see README): health, a brain, attributes, status effects,
// and the last hit, which stays recent for RECENT ticks.
package net.minecraft;

import com.mojang.serialization.Dynamic;

import java.util.HashMap;
import java.util.Map;

public class class_1309 extends class_1297 {
    public static final int RECENT = 100;
    public final Map<class_6880<class_1291>, class_1293> effects = new HashMap<>();
    protected final Map<class_6880<class_1320>, Double> attributes = new HashMap<>();
    private final class_4095<?> brain;
    private float health = 20;
    private class_1282 recentSource;
    private class_1657 attackingPlayer;
    private int recentTicks;

    protected class_1309(class_1937 world) {
        super(world);
        brain = method_18867(new Dynamic<>());
    }

    protected class_4095<?> method_18867(Dynamic<?> dynamic) { return new class_4095<>(); }

    @SuppressWarnings("unchecked")
    public <T extends class_1309> class_4095<T> method_18868() { return (class_4095<T>) brain; }

    public class_1282 method_6081() { return recentSource; }
    public class_1657 method_66280() { return attackingPlayer; }

    /** There are no blocks in the stand-in's world, so everything in it is in sight. */
    public boolean method_6057(class_1297 other) { return other.method_37908() == world; }

    public double method_45325(class_6880<class_1320> attribute) {
        return attributes.getOrDefault(attribute, attribute.value().defaultValue);
    }

    /**
     * Every hit lands in full and returns true; the game's living entities ignore or reduce hits
     * taken during their invulnerability ticks.
     */
    public boolean method_64397(class_3218 world, class_1282 source, float amount) {
        health -= amount;
        recentSource = source;
        if (source.method_5529() instanceof class_1657 player) attackingPlayer = player;
        recentTicks = RECENT;
        if (health <= 0) removed = true;
        return true;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (recentTicks > 0 && --recentTicks == 0) {
            recentSource = null;
            attackingPlayer = null;
        }
        method_6007();
    }

    public void method_6007() {}
}
