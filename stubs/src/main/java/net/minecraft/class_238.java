// Stand-in for the game's Box (see README).
package net.minecraft;

public class class_238 {
    private final class_243 min, max;

    public class_238(class_243 min, class_243 max) {
        this.min = min;
        this.max = max;
    }

    public class_238 method_1014(double by) {
        return new class_238(new class_243(min.x - by, min.y - by, min.z - by), new class_243(max.x + by, max.y + by, max.z + by));
    }

    /**
     * Touching boxes meet here; the game compares strictly.
     */
    public boolean intersects(class_238 o) {
        return min.x <= o.max.x && o.min.x <= max.x && min.y <= o.max.y && o.min.y <= max.y && min.z <= o.max.z && o.min.z <= max.z;
    }
}
