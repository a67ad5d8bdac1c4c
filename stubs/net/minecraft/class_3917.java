// Stand-in for the game's screen handler types.
package net.minecraft;

public enum class_3917 {
    field_17327
}
