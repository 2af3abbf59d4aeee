/*
 * Checks how mobs whose attack target sits in brain memory answer to quiet mode, in MobTest's
 * world with the player at the origin. Each test spawns a mob on the x axis, hits it through
 * MobTest.hit, ticks, and reads the target from method_5968 or from the memory that ATTACK_TARGET
 * names. MobTest sets the shared static QuietConfig.enabled back to true before each test.
 */
package com.melvatia.quietmode;

import static org.junit.jupiter.api.Assertions.*;

import com.melvatia.quietmode.mixin.accessors.WardenAngerManagerAccessor;

import java.util.List;

import net.minecraft.*;

import org.junit.jupiter.api.Test;

class BrainMobsTest extends MobTest {
    private static final class_4140<class_1309> ATTACK_TARGET = class_4140.field_22355;

    @Test
    void wardenStaysCalmUntilHurtAndForgetsWhenQuietModeIsOff() {
        class_7260 warden = spawn(new class_7260(world), 10);
        // The assertions need this to be the mob's live list: a player added to it must be gone
        // after one tick with quiet mode on.
        List<class_1297> suspects = ((WardenAngerManagerAccessor) warden.method_42216()).getSuspects();
        suspects.add(player);
        tick(1);
        assertEquals(List.of(), suspects);
        assertNull(warden.method_5968());
        assertTrue(player.effects.isEmpty());
        hit(warden);
        tick(1);
        assertSame(player, warden.method_5968());
        assertTrue(player.effects.containsKey(class_1294.field_38092));

        // RECENT ticks with the flag off let the hit expire, so once quiet mode is back the player
        // must again be cleared from the suspects.
        QuietConfig.enabled = false;
        tick(class_1309.RECENT);
        QuietConfig.enabled = true;
        suspects.add(player);
        tick(1);
        assertEquals(List.of(), suspects);
    }

    @Test
    void breezeSwitchesToFightingOncePerProvocation() {
        class_8949 breeze = spawn(new class_8949(world), 5);
        class_4095<class_8949> brain = breeze.method_18868();
        assertFalse(breeze.method_5973(class_1299.field_6097));
        assertTrue(breeze.method_5973(class_1299.field_6147));
        hit(breeze);
        tick(1);
        assertSame(player, attackTarget(breeze));
        assertSame(class_4168.field_22396, brain.activity);
        assertTrue(breeze.method_5973(class_1299.field_6097));
        brain.method_24531(List.of(class_4168.field_18595));
        tick(1);
        assertSame(class_4168.field_18595, brain.activity);

        // At x = -30 the player is 35 blocks from the mob at x = 5; after RECENT ticks the hit has
        // expired and the target must be gone.
        player.setPos(-30, 0, 0);
        tick(class_1309.RECENT);
        assertNull(attackTarget(breeze));
        brain.method_24531(List.of(class_4168.field_18595));
        player.setPos(0, 0, 0);
        hit(breeze);
        tick(1);
        assertSame(class_4168.field_22396, brain.activity);
    }

    @Test
    void hoglinFindsNoPlayerUntilHurt() {
        class_4760 hoglin = spawn(new class_4760(world), 5);
        tick(1);
        assertNull(attackTarget(hoglin));
        hit(hoglin);
        tick(1);
        assertSame(player, attackTarget(hoglin));
        QuietConfig.enabled = false;
        class_4760 other = spawn(new class_4760(world), 5);
        tick(1);
        assertSame(player, attackTarget(other));
    }

    @Test
    void piglinsKeepTheirTargetOnlyWhileAngry() {
        for (class_1308 piglin : List.of(spawn(new class_4836(world), 5), spawn(new class_5419(world), 5))) {
            // A target written straight into memory, with no hit behind it, must be dropped within
            // one tick.
            piglin.method_18868().method_18878(ATTACK_TARGET, player);
            tick(1);
            assertNull(attackTarget(piglin));
            hit(piglin);
            tick(1);
            assertSame(player, attackTarget(piglin));
            assertEquals(player.method_5667(), piglin.method_18868().memory(class_4140.field_22333));
            tick(class_1309.RECENT + 600);
            assertNull(attackTarget(piglin));
        }
    }

    @Test
    void zoglinFindsTheSamePlayerAgainWithin16Blocks() {
        class_5136 zoglin = spawn(new class_5136(world), 5);
        zoglin.method_18868().method_18878(ATTACK_TARGET, player);
        tick(1);
        assertNull(attackTarget(zoglin));
        hit(zoglin);
        tick(1);
        assertSame(player, attackTarget(zoglin));
        // At x = -15 the player is 20 blocks from the mob at x = 5, and 200 ticks outlast the hit;
        // back at x = -5, 10 blocks away, it must be found again without a new hit.
        player.setPos(-15, 0, 0);
        tick(200);
        assertNull(attackTarget(zoglin));
        player.setPos(-5, 0, 0);
        tick(1);
        assertSame(player, attackTarget(zoglin));
    }

    @Test
    void creakingAngeredByAPlayerNoLongerDeactivates() {
        class_10275 calm = spawn(new class_10275(world), 5);
        calm.method_18868().method_18878(ATTACK_TARGET, player);
        calm.deactivate();
        assertNull(attackTarget(calm));

        class_10275 creaking = spawn(new class_10275(world), 5);
        hit(creaking);
        creaking.deactivate();
        assertSame(player, attackTarget(creaking));
        creaking.method_18868().method_18875(ATTACK_TARGET);
        tick(1);
        assertSame(player, attackTarget(creaking));
    }
}
