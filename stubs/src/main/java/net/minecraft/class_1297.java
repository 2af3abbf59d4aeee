// Stand-in for the game's Entity (see README): a position, a UUID and removal.
package net.minecraft;

import java.util.UUID;

public class class_1297 {
    protected final class_1937 world;
    private final UUID uuid = UUID.randomUUID();
    private class_243 pos = new class_243(0, 0, 0);
    protected boolean removed;

    protected class_1297(class_1937 world) {
        this.world = world;
    }

    public class_1937 method_37908() { return world; }
    public class_243 method_19538() { return pos; }
    public void setPos(double x, double y, double z) { pos = new class_243(x, y, z); }
    public double method_5858(class_1297 other) { return pos.squaredDistanceTo(other.pos); }
    public UUID method_5667() { return uuid; }
    public boolean method_5805() { return !removed; }
    public boolean method_31481() { return removed; }
    /** The stand-in's entities take no room: the box is their position. */
    public class_238 method_5829() { return new class_238(pos, pos); }
    public void method_5773() {}
}
