// Stand-in for the game's MemoryModuleType (see README): only the memories that the mod names.
package net.minecraft;

import java.util.UUID;

public class class_4140<U> {
    public static final class_4140<class_1309> field_22355 = new class_4140<>();
    public static final class_4140<UUID> field_22333 = new class_4140<>();
}
