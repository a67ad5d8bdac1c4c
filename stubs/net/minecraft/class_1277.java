// Stand-in for the game's simple inventory.
package net.minecraft;

public record class_1277(class_1799[] stacks) implements class_1263 {
    public class_1277(int size) {
        this(new class_1799[size]);
    }

    public void method_5447(int slot, class_1799 stack) {
        stacks[slot] = stack;
    }
}
