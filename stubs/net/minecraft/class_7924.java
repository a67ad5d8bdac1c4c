// Stand-in for the game's registry keys.
package net.minecraft;

public interface class_7924 {
    class_5321<?> field_41223 = new class_5321<>(class_2960.method_12829("root"), class_2960.method_12829("dimension"));
}
