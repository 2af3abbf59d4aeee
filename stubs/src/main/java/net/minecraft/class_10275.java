// Stand-in for the game's CreakingEntity (see README): a hit takes no health from it, it angers it
// at the player who dealt it.
package net.minecraft;

public class class_10275 extends class_1588 {
    public class_10275(class_1937 world) {
        super(null, world);
    }

    @Override
    public boolean method_64397(class_3218 world, class_1282 source, float amount) {
        return becomeAngryAndGetPlayer(source) != null;
    }

    protected class_1657 becomeAngryAndGetPlayer(class_1282 source) {
        if (!(source.method_5529() instanceof class_1657 player)) return null;
        method_18868().method_18878(class_4140.field_22355, player);
        return player;
    }

    /** Stops its pursuit: the attack target is forgotten. */
    public void deactivate() { method_18868().method_18875(class_4140.field_22355); }

    @Override
    public void method_5773() { super.method_5773(); }
}
