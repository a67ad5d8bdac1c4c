// Stand-in for the game's server and the mod loader.
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.regex.*;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.*;

public class MinecraftServer {
    private final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
    /**
     * Only the three vanilla dimensions exist here, while the game also loads dimensions added by
     * data packs.
     */
    private final Map<class_5321<class_3218>, class_3218> worlds = new HashMap<>();

    public MinecraftServer(File folder) throws Exception {
        for (String name : List.of("overworld", "the_nether", "the_end")) {
            class_5321<class_3218> key = class_5321.method_29179(class_7924.field_41223, class_2960.method_12829(name));
            worlds.put(key, new class_3218(this, key, new class_26(new File(folder, name))));
        }
        // Only the first string of "main" is found and run, whereas Fabric runs every listed main
        // entrypoint.
        String modJson = new String(MinecraftServer.class.getResourceAsStream("/fabric.mod.json").readAllBytes(), StandardCharsets.UTF_8);
        Matcher main = Pattern.compile("\"main\"\\s*:\\s*\\[\\s*\"([^\"]+)\"").matcher(modJson);
        main.find();
        ((ModInitializer) Class.forName(main.group(1)).getConstructor().newInstance()).onInitialize();
        for (CommandRegistrationCallback callback : CommandRegistrationCallback.EVENT.listeners()) {
            // Registry access and environment are null here, while Fabric passes real values.
            callback.register(dispatcher, null, null);
        }
    }

    public class_3218 method_30002() {
        return world("overworld");
    }

    public class_3218 method_3847(class_5321<class_3218> key) {
        return worlds.get(key);
    }

    private class_3218 world(String id) {
        return method_3847(class_5321.method_29179(class_7924.field_41223, class_2960.method_12829(id)));
    }

    public class_3222 join(String name) {
        return new class_3222(UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8)), method_30002());
    }

    public int run(class_3222 player, String line) throws CommandSyntaxException {
        if (line.startsWith("/")) {
            return dispatcher.execute(line.substring(1), new class_2168(this, player));
        }
        Scanner words = new Scanner(line);
        String verb = words.next();
        if (verb.equals("click")) {
            player.screen.method_7593(words.nextInt(), 0, class_1713.field_7790, player);
        } else if (verb.equals("at")) {
            class_243 pos = new class_243(words.nextDouble(), words.nextDouble(), words.nextDouble());
            player.method_61275(new class_5454(words.hasNext() ? world(words.next()) : player.at.world(), pos, class_243.field_1353, 0, 0, class_5454.field_52245));
        }
        return 1;
    }

    public void save() throws IOException {
        for (class_3218 world : worlds.values()) {
            world.method_17983().save();
        }
    }

    public static void main(String[] args) throws Exception {
        MinecraftServer server = new MinecraftServer(new File(args.length > 0 ? args[0] : "world"));
        class_3222 player = server.join(args.length > 1 ? args[1] : "Player");
        Scanner input = new Scanner(System.in, StandardCharsets.UTF_8);
        while (input.hasNextLine()) {
            try {
                server.run(player, input.nextLine());
            } catch (Exception e) {
                System.out.println(e.getMessage());
            }
        }
        server.save();
    }
}
