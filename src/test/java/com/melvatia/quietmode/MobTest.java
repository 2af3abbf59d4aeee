package com.melvatia.quietmode;

import static org.junit.jupiter.api.Assertions.assertSame;

import net.minecraft.class_1282;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_3218;
import net.minecraft.class_4140;

import org.junit.jupiter.api.BeforeEach;

/** A server world with one player at the origin; mobs are placed on the x axis. */
abstract class MobTest {
    final class_3218 world = new class_3218();
    final class_1657 player = world.add(new class_1657(world));

    @BeforeEach
    void quietModeOn() {
        QuietConfig.enabled = true;
    }

    <T extends class_1308> T spawn(T mob, double x) {
        world.add(mob).setPos(x, 0, 0);
        return mob;
    }

    void hit(class_1309 mob) {
        mob.method_64397(world, new class_1282(player), 1);
    }

    void tick(int times) {
        for (int i = 0; i < times; i++) world.tick();
    }

    /** With quiet mode off, a target the host sets is still there after a tick. */
    void assertTargetKeptWhileQuietModeIsOff(class_1308 mob) {
        QuietConfig.enabled = false;
        mob.method_5980(player);
        tick(1);
        assertSame(player, mob.method_5968());
        QuietConfig.enabled = true;
    }

    static class_1309 attackTarget(class_1309 mob) {
        return mob.method_18868().memory(class_4140.field_22355);
    }
}
