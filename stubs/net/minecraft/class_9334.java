// Stand-in for the game's item component types.
package net.minecraft;

public enum class_9334 {
    field_49631
}
