// Stands in for the game's server: its online players and its command dispatcher.
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_2168;
import net.minecraft.class_3222;

public class MinecraftServer {
    public final Map<String, class_3222> players = new HashMap<>();
    public final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();

    public void method_3735() {
        for (CommandRegistrationCallback listener : CommandRegistrationCallback.EVENT.listeners) {
            // Registry access and environment arrive as null here, while Fabric passes real
            // values.
            listener.register(dispatcher, null, null);
        }
    }
}
