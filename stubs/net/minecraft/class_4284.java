// Stand-in for the game's data-fix types.
package net.minecraft;

public enum class_4284 {
    field_45077
}
