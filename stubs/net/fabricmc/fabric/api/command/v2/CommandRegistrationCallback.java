// Stand-in for the modding API's command registration event.
package net.fabricmc.fabric.api.command.v2;

import com.mojang.brigadier.CommandDispatcher;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2168;

public interface CommandRegistrationCallback {
    /**
     * This is a plain listener list here, not the API's Event with an invoker.
     */
    Event EVENT = new Event(new ArrayList<>());

    void register(CommandDispatcher<class_2168> dispatcher, Object registryAccess, Object environment);

    record Event(List<CommandRegistrationCallback> listeners) {
        public void register(CommandRegistrationCallback listener) {
            listeners.add(listener);
        }
    }
}
