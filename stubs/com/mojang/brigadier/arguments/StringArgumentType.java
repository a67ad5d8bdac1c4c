// Stand-in for the command library's string argument.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.CommandDispatcher.Context;

/**
 * Any space-free text passes here, while the library's word() reads only letters, digits and _ - .
 * +.
 */
public enum StringArgumentType {
    WORD;

    public static StringArgumentType word() {
        return WORD;
    }

    public static String getString(Context<?> context, String name) {
        return context.arguments().get(name);
    }
}
