// Stand-in for the game's items.
package net.minecraft;

public interface class_1802 {
    String field_8251 = "compass";
}
