// Stand-in for the game's ActiveTargetGoal (see README): aims at one class of entity.
package net.minecraft;

public class class_1400<T extends class_1309> extends class_1352 {
    protected final Class<T> field_6643;

    public class_1400(class_1308 mob, Class<T> targetClass) {
        field_6643 = targetClass;
    }
}
