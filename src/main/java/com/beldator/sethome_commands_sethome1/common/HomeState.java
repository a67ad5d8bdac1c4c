package com.beldator.sethome_commands_sethome1.common;

import com.mojang.serialization.Codec;

import net.minecraft.class_10741;
import net.minecraft.class_18;
import net.minecraft.class_2487;
import net.minecraft.class_4284;

public final class HomeState extends class_18 {
    /**
     * The codec copies the tag on save, so the serialized tree shares no reference with the live
     * state; loading wraps the decoded tag directly.
     */
    public static final Codec<HomeState> CODEC = class_2487.field_25128.xmap(HomeState::new, state -> state.homes.method_10553());
    public static final class_10741<HomeState> TYPE = new class_10741<>("sethome_commands_sethome1_homes", HomeState::new, CODEC, class_4284.field_45077);

    private final class_2487 homes;

    public HomeState() {
        this(new class_2487());
    }

    private HomeState(class_2487 homes) {
        this.homes = homes;
        // Runs on every construction, including load, so callers only ever see the name-to-home
        // layout.
        migrateLegacyHomes();
    }

    // Older data stored a single home directly under the player id; wrap it as a home named "home".
    private void migrateLegacyHomes() {
        // Replacing a value under an existing key while iterating the key set is done in place; no
        // keys are added or removed.
        for (String playerId : homes.method_10541()) {
            class_2487 playerHomes = homes.method_68568(playerId);
            // A player compound holding a number under "x" is taken to be the single-home layout;
            // a home named "x" is a compound and does not match.
            if (playerHomes.method_10574("x").isPresent()) {
                class_2487 namedHomes = new class_2487();
                namedHomes.method_10566("home", playerHomes.method_10553());
                homes.method_10566(playerId, namedHomes);
            }
        }
    }

    public class_2487 getHomes(String playerId) {
        return homes.method_68568(playerId);
    }

    public class_2487 getHome(String playerId, String name) {
        return getHomes(playerId).method_10562(name).orElse(null);
    }

    public void setHome(String playerId, String name, double x, double y, double z, String dimension, float yaw, float pitch) {
        class_2487 playerHomes = getHomes(playerId);
        class_2487 home = new class_2487();
        home.method_10549("x", x);
        home.method_10549("y", y);
        home.method_10549("z", z);
        home.method_10582("dimension", dimension);
        home.method_10548("yaw", yaw);
        home.method_10548("pitch", pitch);
        playerHomes.method_10566(name, home);
        // Stored back in case the per-player lookup returned a fresh compound for a new player
        // rather than one held inside homes.
        homes.method_10566(playerId, playerHomes);
        // Marks the state dirty; without it the new home is not written on save.
        method_80();
    }
}
