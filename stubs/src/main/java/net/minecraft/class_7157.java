// Stand-in for the game's CommandRegistryAccess (see README): the stand-in's host passes none.
package net.minecraft;

public class class_7157 {
}
