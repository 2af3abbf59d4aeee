/*
 * Checks mobs that choose targets through goal selectors, reached through MobEntityAccessor, with
 * targets set and read through method_5980 and method_5968. A target the test sets on an unhurt
 * mob is expected to be gone after a tick, and assertTargetKeptWhileQuietModeIsOff shows that with
 * the flag off it stays.
 */
package com.melvatia.quietmode;

import static org.junit.jupiter.api.Assertions.*;

import com.melvatia.quietmode.mixin.accessors.MobEntityAccessor;

import java.util.List;

import net.minecraft.*;

import org.junit.jupiter.api.Test;

class GoalMobsTest extends MobTest {
    private static List<Integer> ignitePriorities(class_1548 creeper) {
        return ((MobEntityAccessor) creeper).getGoalSelector().method_35115().stream()
                .filter(goal -> goal.method_19058() instanceof class_1389).map(goal -> goal.priority).toList();
    }

    @Test
    void mobTargetsOnlyThePlayerWhoHurtIt() {
        class_1308 mob = spawn(new class_1588(null, world) {}, 5);
        mob.method_5980(player);
        tick(1);
        assertNull(mob.method_5968());
        hit(mob);
        // RECENT + 1 ticks is one past the tick on which class_1309 drops the hit, yet the target
        // must remain.
        tick(class_1309.RECENT + 1);
        assertSame(player, mob.method_5968());

        assertTargetKeptWhileQuietModeIsOff(spawn(new class_1588(null, world) {}, 5));
    }

    @Test
    void creeperGetsItsIgniteGoalOnlyWhenHurtOrQuietModeIsOff() {
        class_1548 creeper = spawn(new class_1548(world), 3);
        creeper.method_5980(player);
        creeper.method_7005(1);
        tick(1);
        // Both the target and the fuse speed set above must be reset within one tick.
        assertNull(creeper.method_5968());
        assertEquals(0, creeper.fuseSpeed);
        assertEquals(List.of(), ignitePriorities(creeper));
        hit(creeper);
        tick(2);
        assertSame(player, creeper.method_5968());
        assertEquals(List.of(3), ignitePriorities(creeper));

        class_1548 calm = spawn(new class_1548(world), 3);
        tick(1);
        QuietConfig.enabled = false;
        tick(1);
        assertEquals(List.of(3), ignitePriorities(calm));
    }

    @Test
    void skeletonChasesWithin32BlocksAndForgets() {
        class_1547 skeleton = spawn(new class_1547(world), 10);
        assertTrue(((MobEntityAccessor) skeleton).getTargetSelector().method_35115().isEmpty());
        hit(skeleton);
        tick(1);
        assertSame(player, skeleton.method_5968());
        // At x = -40 the player is 50 blocks from the mob at x = 10, beyond 32.
        player.setPos(-40, 0, 0);
        tick(class_1309.RECENT + 1);
        assertNull(skeleton.method_5968());
        player.setPos(0, 0, 0);
        tick(1);
        assertSame(player, skeleton.method_5968());
        player.setPos(-40, 0, 0);
        tick(202);
        player.setPos(0, 0, 0);
        tick(1);
        assertNull(skeleton.method_5968());
        assertTargetKeptWhileQuietModeIsOff(skeleton);

        class_1547 other = spawn(new class_1547(world), 10);
        hit(other);
        tick(1);
        // After the player takes 100 damage, five times class_1309's starting health of 20, the
        // mob must hold no target.
        player.method_64397(world, new class_1282(null), 100);
        tick(1);
        assertNull(other.method_5968());
    }

    @Test
    void phantomDropsOnlyItsPlayerGoalAndChasesWithin32Blocks() {
        class_1593 phantom = spawn(new class_1593(world), 10);
        assertTrue(((MobEntityAccessor) phantom).getTargetSelector().method_35115().isEmpty());
        assertEquals(1, ((MobEntityAccessor) phantom).getGoalSelector().method_35115().size());
        hit(phantom);
        tick(1);
        assertSame(player, phantom.method_5968());
        player.setPos(-40, 0, 0);
        tick(1);
        assertNull(phantom.method_5968());
        assertTargetKeptWhileQuietModeIsOff(phantom);
        player.setPos(0, 0, 0);
        player.method_64397(world, new class_1282(null), 100);
        tick(1);
        assertNull(phantom.method_5968());
    }

    @Test
    void witchKeepsItsTargetGoalsOffUntilItHasHadATarget() {
        class_1640 witch = spawn(new class_1640(world), 5);
        class_3760<?> goal = (class_3760<?>) ((MobEntityAccessor) witch).getTargetSelector().method_35115().iterator().next().method_19058();
        tick(1);
        assertFalse(goal.enabled);
        hit(witch);
        tick(1);
        goal.method_17351(true);
        tick(1);
        assertTrue(goal.enabled);
    }
}
