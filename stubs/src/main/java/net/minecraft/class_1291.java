// Stand-in for the game's StatusEffect (see README).
package net.minecraft;

public class class_1291 {
}
