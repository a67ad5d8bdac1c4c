package com.beldator.sethome_commands_sethome1.common;

import com.beldator.sethome_commands_sethome1.platform.fabric.SethomeCommandsMod;

import java.util.List;

import net.minecraft.class_1263;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1707;
import net.minecraft.class_1713;
import net.minecraft.class_1799;
import net.minecraft.class_3222;
import net.minecraft.class_3917;

public final class HomesScreenHandler extends class_1707 {
    private final List<String> homeNames;

    public HomesScreenHandler(int syncId, class_1661 inventory, class_1263 container, List<String> homeNames) {
        // Six rows of nine slots give 54 slots, the cap openHomes applies to the name list.
        super(class_3917.field_17327, syncId, inventory, container, 6);
        this.homeNames = homeNames;
    }

    @Override
    public void method_7593(int slotIndex, int button, class_1713 actionType, class_1657 player) {
        // Only plain clicks by a server player on a slot that has a home name teleport; other
        // clicks on the 54 chest slots are ignored, so icons cannot be taken and nothing left
        // there is lost. Player-inventory slots fall through to normal container handling.
        if (player instanceof class_3222 serverPlayer
                && actionType == class_1713.field_7790
                && slotIndex >= 0
                && slotIndex < homeNames.size()) {
            String name = homeNames.get(slotIndex);
            // The screen is closed before the teleport so the menu does not stay open across the
            // move.
            serverPlayer.method_7346();
            SethomeCommandsMod.teleportHome(serverPlayer, name);
            return;
        }
        if (slotIndex >= 0 && slotIndex < 54) {
            return;
        }

        super.method_7593(slotIndex, button, actionType, player);
    }

    @Override
    public class_1799 method_7601(class_1657 player, int slot) {
        // Returning the empty stack disables shift-click moves, so the home icons cannot be pulled
        // out.
        return class_1799.field_8037;
    }
}
