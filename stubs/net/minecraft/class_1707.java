// Stand-in for the game's chest screen handler.
package net.minecraft;

public class class_1707 {
    public final class_1263 inventory;

    public class_1707(class_3917 type, int syncId, class_1661 playerInventory, class_1263 inventory, int rows) {
        this.inventory = inventory;
    }

    /**
     * The body is empty here, whereas the game's handler moves items on a click.
     */
    public void method_7593(int slotIndex, int button, class_1713 actionType, class_1657 player) {
    }

    public class_1799 method_7601(class_1657 player, int slot) {
        return class_1799.field_8037;
    }
}
