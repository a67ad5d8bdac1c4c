// Stand-in for the game's command manager.
package net.minecraft;

import com.mojang.brigadier.CommandDispatcher.Node;
import com.mojang.brigadier.arguments.StringArgumentType;

public interface class_2170 {
    static Node<class_2168> method_9247(String name) {
        return new Node<>(name, false);
    }

    /**
     * The type is ignored here, while the game builds an argument node that parses with it.
     */
    static Node<class_2168> method_9244(String name, StringArgumentType type) {
        return new Node<>(name, true);
    }
}
