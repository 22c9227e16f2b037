// Stands in for the game's player argument: a name, looked up among the command source's online players.
package net.minecraft;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class class_2186 {
    public static ArgumentType<String> method_9305() {
        return word -> word;
    }

    public static class_3222 method_9315(CommandContext<class_2168> context, String name) throws CommandSyntaxException {
        class_3222 player = context.getSource().server.players.get(context.getArgument(name, String.class));
        if (player == null) {
            throw new CommandSyntaxException("No player was found");
        }
        return player;
    }
}
