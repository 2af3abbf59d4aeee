// Stand-in for the game's Vibrations (see README): nothing of it is called.
package net.minecraft;

public interface class_8514 {
}
