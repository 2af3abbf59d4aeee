// Stand-in for the game's ServerWorld (see README): holds players and mobs and ticks each of them.
package net.minecraft;

public class class_3218 extends class_1937 {
    public class_3218() {
        super(false);
    }

    public <T extends class_1297> T add(T entity) {
        entities.add(entity);
        return entity;
    }

    public void tick() {
        for (class_1297 entity : entities.toArray(new class_1297[0])) {
            if (!entity.method_31481()) entity.method_5773();
        }
        entities.removeIf(class_1297::method_31481);
    }
}
