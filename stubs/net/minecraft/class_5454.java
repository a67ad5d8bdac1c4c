// Stand-in for the game's teleport target.
package net.minecraft;

public record class_5454(class_3218 world, class_243 pos, class_243 velocity, float yaw, float pitch, Runnable after) {
    public static final Runnable field_52245 = () -> { };
}
