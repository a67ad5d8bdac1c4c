/*
 * Runs the mod's home commands end to end on the stub MinecraftServer, with one server per JUnit
 * temporary folder. run() sends lines that start with "/" to the registered commands and returns
 * their result, while "at x y z [dimension]" moves the player and "click n" clicks a slot of the
 * open screen. The tests expect commands that act to return 1 and refusals to return 0. They also
 * expect homes to stay per player and survive a save and reload, and a refused or broken home to
 * leave the player untouched.
 */
package com.beldator.sethome_commands_sethome1.platform.fabric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.beldator.sethome_commands_sethome1.common.HomeState;

import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_5454;
import net.minecraft.class_9334;
import net.minecraft.server.MinecraftServer;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SethomeCommandsModTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void homeTakesEachPlayerBackToTheirOwnHome() throws Exception {
        MinecraftServer server = new MinecraftServer(folder.getRoot());
        class_3222 player = server.join("Alex");
        server.run(player, "at 1 2 3 minecraft:the_nether");
        // Yaw 90 and pitch 45 make the home keep rotation too. The shared no-op after-teleport
        // Runnable matters because the equality check below compares it by identity.
        class_5454 base = player.at = new class_5454(player.at.world(), player.at.pos(), class_243.field_1353, 90, 45, class_5454.field_52245);
        server.run(player, "/sethome base");
        server.run(player, "at 0 0 0 minecraft:the_end");
        assertEquals(1, server.run(player, "/home base"));
        assertEquals(base, player.at);
        // Sam gets a different name-based UUID, so Alex's home is not found.
        assertEquals(0, server.run(server.join("Sam"), "/home base"));
    }

    @Test
    public void homesScreenListsSortedNamesAndTeleportsOnAClick() throws Exception {
        MinecraftServer server = new MinecraftServer(folder.getRoot());
        class_3222 player = server.join("Alex");
        assertEquals(0, server.run(player, "/homes"));
        assertNull(player.screen);
        server.run(player, "/sethome zed");
        // With no dimension the move stays in the current world, so "zed" sits at spawn 0 64 0 and
        // "ba" at 4 5 6. "ba" turning up in slot 0 although it was set second shows the names are
        // sorted.
        server.run(player, "at 4 5 6");
        server.run(player, "/sethome ba");
        server.run(player, "/homes");
        assertEquals(class_2561.method_43470("ba"), player.screen.inventory.stacks()[0].components().get(class_9334.field_49631));
        server.run(player, "click 2");
        assertEquals(new class_243(4, 5, 6), player.at.pos());
        server.run(player, "click 1");
        assertNull(player.screen);
        assertEquals(new class_243(0, 64, 0), player.at.pos());
    }

    @Test
    public void homesSurviveARestartAndOldDataLoadsAsHome() throws Exception {
        MinecraftServer server = new MinecraftServer(folder.getRoot());
        class_3222 player = server.join("Alex");
        server.run(player, "at 4 5 6");
        server.run(player, "/sethome x");
        server.save();
        server = new MinecraftServer(folder.getRoot());
        player = server.join("Alex");
        assertEquals(1, server.run(player, "/home x"));
        assertEquals(new class_243(4, 5, 6), player.at.pos());

        server = new MinecraftServer(folder.newFolder());
        player = server.join("Alex");
        class_2487 oldHome = new class_2487();
        oldHome.method_10549("x", 7);
        oldHome.method_10582("dimension", "minecraft:overworld");
        class_2487 saved = new class_2487();
        saved.method_10566(player.uuid.toString(), oldHome);
        // In the old layout the fields sit directly under the player's UUID rather than under a
        // home name. Only x is stored, so y and z are expected to come out as 0.
        server.method_30002().method_17983().write(HomeState.TYPE.id(), saved);
        assertEquals(1, server.run(player, "/home"));
        assertEquals(new class_243(7, 0, 0), player.at.pos());
    }

    @Test
    public void refusedNamesAndBrokenHomesLeaveThePlayerWhereTheyAre() throws Exception {
        MinecraftServer server = new MinecraftServer(folder.getRoot());
        class_3222 player = server.join("Alex");
        String id = player.uuid.toString();
        // This is taken from the overworld's cached saved data, the same store the commands read
        // in the restart test, so direct edits here reach them.
        HomeState state = server.method_30002().method_17983().method_17924(HomeState.TYPE);
        // A 33-character name must be refused and store nothing.
        assertEquals(0, server.run(player, "/sethome " + "a".repeat(33)));
        assertEquals(0, state.getHomes(id).method_10541().size());

        state.setHome(id, "removed", 1, 2, 3, "minecraft:removed", 0, 0);
        state.getHomes(id).method_10566("blank", new class_2487());
        class_5454 start = player.at;
        for (String name : new String[] {"missing", "blank", "removed"}) {
            assertEquals(0, server.run(player, "/home " + name));
            // assertSame means no teleport ran at all, since a teleport replaces the player's
            // target object.
            assertSame(start, player.at);
        }
    }
}
