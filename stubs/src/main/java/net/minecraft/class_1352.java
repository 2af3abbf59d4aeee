// Stand-in for the game's Goal (see README): the stand-in's goals do nothing by themselves.
package net.minecraft;

public abstract class class_1352 {
}
