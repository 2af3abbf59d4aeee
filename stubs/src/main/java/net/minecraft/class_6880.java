// Stand-in for the game's RegistryEntry (see README).
package net.minecraft;

public interface class_6880<T> {
    T value();

    static <T> class_6880<T> of(T value) {
        return () -> value;
    }
}
