/*
 * Adds the /sethome, /home and /homes commands and the teleport they share. setHome saves the
 * player's coordinates, world identifier and the two rotation angles in HomeState, keyed by the
 * string of player.method_5667(). teleportHome reads that compound back, resolves the world from
 * the stored identifier and moves the player there. openHomes shows the player's sorted home names
 * as item icons in a chest menu run by HomesScreenHandler, which calls teleportHome when a named
 * slot is clicked.
 */
package com.beldator.sethome_commands_sethome1.platform.fabric;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.beldator.sethome_commands_sethome1.common.HomeState;
import com.beldator.sethome_commands_sethome1.common.HomesScreenHandler;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_1277;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5321;
import net.minecraft.class_5454;
import net.minecraft.class_747;
import net.minecraft.class_7924;
import net.minecraft.class_9334;

public final class SethomeCommandsMod implements ModInitializer {
    public static final String MOD_ID = "sethome_commands_sethome1";

    @Override
    public void onInitialize() {
        // The registry-access and environment arguments are ignored, so the same three commands
        // are registered whatever environment the callback reports.
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> register(dispatcher));
    }

    private static void register(CommandDispatcher<class_2168> dispatcher) {
        // StringArgumentType.word() takes one unquoted word, so home names cannot contain spaces;
        // /sethome without a name has no executes of its own and fails as an incomplete command.
        dispatcher.register(class_2170.method_9247("sethome")
                .then(class_2170.method_9244("name", StringArgumentType.word()).executes(context ->
                        setHome(context.getSource(), StringArgumentType.getString(context, "name")))));

        // A bare /home means the name "home", the same name HomeState gives to data migrated from
        // the older single-home layout.
        dispatcher.register(class_2170.method_9247("home")
                .executes(context -> goHome(context.getSource(), "home"))
                .then(class_2170.method_9244("name", StringArgumentType.word()).executes(context ->
                        goHome(context.getSource(), StringArgumentType.getString(context, "name")))));

        dispatcher.register(class_2170.method_9247("homes").executes(context -> openHomes(context.getSource())));
    }

    /**
     * teleportHome repeats this lookup through the player's server, so commands and menu clicks
     * read and write the one HomeState kept on the method_30002() world.
     */
    private static HomeState state(class_2168 source) {
        return source.method_9211().method_30002().method_17983().method_17924(HomeState.TYPE);
    }

    private static int setHome(class_2168 source, String name) throws CommandSyntaxException {
        class_3222 player = source.method_9207();
        // A 33-character name is refused with result 0 and nothing is stored; reusing an existing
        // name replaces that home, because HomeState.setHome overwrites the entry.
        if (name.length() > 32) {
            player.method_7353(class_2561.method_43470("Home names must be 32 characters or fewer."), false);
            return 0;
        }

        // The world is stored as its identifier string so teleportHome can parse it back with
        // method_12829.
        state(source).setHome(
                player.method_5667().toString(),
                name,
                player.method_23317(),
                player.method_23318(),
                player.method_23321(),
                player.method_51469().method_27983().method_29177().toString(),
                player.method_36454(),
                player.method_36455()
        );
        player.method_7353(class_2561.method_43470("Home '" + name + "' set in " + player.method_51469().method_27983().method_29177() + "."), false);
        return 1;
    }

    private static int goHome(class_2168 source, String name) throws CommandSyntaxException {
        // Maps teleportHome's boolean to the command result, 1 on success and 0 otherwise.
        return teleportHome(source.method_9207(), name) ? 1 : 0;
    }

    /**
     * Public so HomesScreenHandler can call it; every failure sends the player a message and
     * returns false, leaving the player where they are.
     */
    public static boolean teleportHome(class_3222 player, String name) {
        HomeState homeState = player.method_51469().method_8503().method_30002().method_17983().method_17924(HomeState.TYPE);
        class_2487 home = homeState.getHome(player.method_5667().toString(), name);
        if (home == null) {
            player.method_7353(class_2561.method_43470("You do not have a home named '" + name + "'. Use /homes to see your homes."), false);
            return false;
        }

        class_2960 dimension = class_2960.method_12829(home.method_10558("dimension").orElse(""));
        // A null from method_12829 means the stored text does not parse as an identifier.
        if (dimension == null) {
            player.method_7353(class_2561.method_43470("That home has an invalid dimension."), false);
            return false;
        }
        class_3218 target = player.method_51469().method_8503().method_3847(class_5321.method_29179(class_7924.field_41223, dimension));
        // A null world means the stored dimension is not among the server's worlds, so no teleport
        // is tried.
        if (target == null) {
            player.method_7353(class_2561.method_43470("That home's dimension is unavailable."), false);
            return false;
        }

        // Missing coordinates or angles fall back to 0, so a compound lacking one still teleports
        // instead of failing.
        player.method_61275(new class_5454(
                target,
                new class_243(home.method_10574("x").orElse(0.0), home.method_10574("y").orElse(0.0), home.method_10574("z").orElse(0.0)),
                class_243.field_1353,
                home.method_10583("yaw").orElse(0.0F),
                home.method_10583("pitch").orElse(0.0F),
                class_5454.field_52245
        ));
        player.method_7353(class_2561.method_43470("Teleported to '" + name + "'."), false);
        return true;
    }

    private static int openHomes(class_2168 source) throws CommandSyntaxException {
        class_3222 player = source.method_9207();
        class_2487 homes = state(source).getHomes(player.method_5667().toString());
        List<String> names = new ArrayList<>(homes.method_10541());
        // Sorting fixes the slot order, so slot i shows the i-th name alphabetically.
        names.sort(Comparator.naturalOrder());
        if (names.isEmpty()) {
            player.method_7353(class_2561.method_43470("You do not have any homes. Use /sethome <name> first."), false);
            return 0;
        }
        // Only the first 54 names fit the six-row chest; with 60 homes the last six are left out
        // of the menu but still work through /home <name>.
        if (names.size() > 54) {
            names = names.subList(0, 54);
        }

        class_1277 container = new class_1277(54);
        for (int i = 0; i < names.size(); i++) {
            class_1799 stack = new class_1799(class_1802.field_8251);
            stack.method_57379(class_9334.field_49631, class_2561.method_43470(names.get(i)));
            container.method_5447(i, stack);
        }

        // A fixed copy detached from the subList view, so the handler maps slot indices to the
        // same names that were placed on the icons.
        List<String> displayedNames = List.copyOf(names);
        player.method_17355(new class_747((syncId, inventory, ignored) ->
                new HomesScreenHandler(syncId, inventory, container, displayedNames), class_2561.method_43470("Your Homes")));
        return 1;
    }
}
