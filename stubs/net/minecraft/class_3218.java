// Stand-in for the game's server world.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public record class_3218(MinecraftServer method_8503, class_5321<class_3218> method_27983, class_26 method_17983) {
}
