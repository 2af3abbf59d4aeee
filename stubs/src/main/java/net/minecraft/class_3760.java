// Stand-in for the game's DisableableFollowTargetGoal (see README).
package net.minecraft;

public class class_3760<T extends class_1309> extends class_1400<T> {
    public boolean enabled = true;

    public class_3760(class_1308 mob, Class<T> targetClass) {
        super(mob, targetClass);
    }

    public void method_17351(boolean enabled) { this.enabled = enabled; }
}
