// Stand-in for the game's ServerCommandSource (see README): collects the feedback it is sent.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class class_2168 {
    public final List<String> feedback = new ArrayList<>();
    public int level = 4; // the server console's

    public boolean method_9259(int level) { return this.level >= level; }

    public void method_9226(Supplier<class_2561> text, boolean broadcastToOps) { feedback.add(text.get().getString()); }
}
