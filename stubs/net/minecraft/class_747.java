// Stand-in for the game's named screen factory.
package net.minecraft;

public record class_747(Factory factory, class_2561 title) {
    public interface Factory {
        class_1707 create(int syncId, class_1661 playerInventory, class_1657 player);
    }
}
