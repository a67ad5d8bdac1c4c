// Stand-in for the game's inventory.
package net.minecraft;

public interface class_1263 {
    class_1799[] stacks();
}
