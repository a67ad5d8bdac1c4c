// Stand-in for the game's server player.
package net.minecraft;

import java.util.UUID;

public class class_3222 extends class_1657 {
    public final UUID uuid;
    public class_5454 at;
    public class_1707 screen;

    public class_3222(UUID uuid, class_3218 world) {
        this.uuid = uuid;
        at = new class_5454(world, new class_243(0, 64, 0), class_243.field_1353, 0, 0, class_5454.field_52245);
    }

    public UUID method_5667() {
        return uuid;
    }

    public double method_23317() {
        return at.pos().x();
    }

    public double method_23318() {
        return at.pos().y();
    }

    public double method_23321() {
        return at.pos().z();
    }

    public float method_36454() {
        return at.yaw();
    }

    public float method_36455() {
        return at.pitch();
    }

    public class_3218 method_51469() {
        return at.world();
    }

    public void method_7353(class_2561 text, boolean overlay) {
        // Prints the text to standard output instead of sending it to the client.
        System.out.println(text);
    }

    public void method_61275(class_5454 target) {
        at = target;
        target.after().run();
        System.out.println("In " + target.world().method_27983().method_29177() + " at " + target.pos());
    }

    public void method_17355(class_747 factory) {
        // The sync id is always 0 here, while the game advances the player's sync id for each
        // screen opened.
        screen = factory.factory().create(0, new class_1661(), this);
        System.out.println(factory.title());
        class_1799[] stacks = screen.inventory.stacks();
        for (int slot = 0; slot < stacks.length; slot++) {
            if (stacks[slot] != null && stacks[slot].components().containsKey(class_9334.field_49631)) {
                System.out.println(slot + ": " + stacks[slot].components().get(class_9334.field_49631));
            }
        }
    }

    public void method_7346() {
        screen = null;
    }
}
