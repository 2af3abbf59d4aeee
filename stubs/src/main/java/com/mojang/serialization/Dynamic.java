// Stand-in for DataFixerUpper's Dynamic (see README): saved data, of which the stand-in keeps none.
package com.mojang.serialization;

public class Dynamic<T> {
}
