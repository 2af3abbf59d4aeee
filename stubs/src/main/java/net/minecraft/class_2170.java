// Stand-in for the game's CommandManager (see README).
package net.minecraft;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;

public class class_2170 {
    public static LiteralArgumentBuilder<class_2168> method_9247(String literal) {
        return LiteralArgumentBuilder.literal(literal);
    }

    /** Which kind of server the commands register for; the stand-in's host passes none. */
    public enum class_5364 {}
}
