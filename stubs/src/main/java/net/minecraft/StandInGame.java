// Stands in for the game: loads the mod from fabric.mod.json, then reads commands, right-clicks and clicks from its input.
package net.minecraft;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.UUID;
import java.util.stream.Collectors;
import javax.imageio.ImageIO;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.minecraft.server.MinecraftServer;

public class StandInGame {
    private static final StringBuilder OUT = new StringBuilder();
    public final MinecraftServer server = new MinecraftServer();
    public final class_310 client = new class_310();
    private final class_3222 localPlayer;

    public StandInGame(String... names) throws Exception {
        JsonObject entrypoints = new Gson().fromJson(new InputStreamReader(StandInGame.class.getResourceAsStream("/fabric.mod.json")),
                JsonObject.class).getAsJsonObject("entrypoints");
        // Only plain class names with a public no-argument constructor load here, and a missing
        // list throws; Fabric Loader also takes "Class::member" entries and treats a missing list
        // as empty.
        for (JsonElement name : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitialize();
        }
        for (JsonElement name : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitializeClient();
        }
        for (String name : names) {
            server.players.put(name, new class_3222(name, UUID.nameUUIDFromBytes(name.getBytes())));
        }
        localPlayer = server.players.get(names[0]);
        client.field_1724 = new class_746(localPlayer.name, localPlayer.method_5667());
        server.method_3735();
    }

    static void say(String text) {
        OUT.append(text).append('\n');
    }

    public String run(String line) throws Exception {
        OUT.setLength(0);
        String[] words = line.split(" ", 3);
        try {
            if (line.startsWith("/")) {
                server.dispatcher.execute(line.substring(1), new class_2168(server, 4));
            } else if (words[0].equals("as") && words.length == 3 && words[2].startsWith("/")) {
                // The player named after "as" is ignored: the source is level 0 with no player,
                // unlike the game, which runs a player's command as that player.
                server.dispatcher.execute(words[2].substring(1), new class_2168(server, 0));
            } else if (words[0].equals("hold") && words.length == 2) {
                class_1799 stack = new class_1799(words[1].equals("nothing") ? null : (class_1792) class_1802.class.getField(words[1]).get(null));
                localPlayer.hands[0] = stack;
                client.field_1724.hands[0] = stack;
            } else if (line.equals("use")) {
                use();
            } else if (words[0].equals("click") && client.screen != null) {
                String label = line.substring(6);
                client.screen.buttons.stream().filter(button -> button.label.toString().equals(label)).findFirst()
                        .orElseThrow(() -> new CommandSyntaxException("No button " + label)).press();
            } else if (words[0].equals("render") && client.screen != null) {
                BufferedImage image = new BufferedImage(client.width, client.height, BufferedImage.TYPE_INT_ARGB);
                class_332 context = new class_332(image);
                client.screen.method_25394(context, 0, 0, 0);
                ImageIO.write(image, "png", new File(line.substring(7)));
                say("drew " + String.join(" | ", context.texts));
            } else {
                say("error: cannot do '" + line + "'");
            }
        } catch (CommandSyntaxException | NoSuchFieldException e) {
            say("error: " + e.getMessage());
        }
        say(client.screen == null ? "screen: none" : "screen: " + client.screen.title + " "
                + client.screen.buttons.stream().map(button -> button.label.toString()).collect(Collectors.toList()));
        return OUT.toString();
    }

    private void use() {
        for (class_1268 hand : class_1268.values()) {
            class_1269 result = class_1269.field_5811;
            for (UseItemCallback listener : UseItemCallback.EVENT.listeners) {
                result = listener.interact(localPlayer, null, hand);
                if (result != class_1269.field_5811) {
                    break;
                }
            }
            say(hand + ": " + result);
            if (result != class_1269.field_5811) {
                break;
            }
        }
        class_304 useKey = client.field_1690.field_1886;
        useKey.pressed = true;
        useKey.clicks++;
        // The client ticks only here, once per use, whereas the game's client ticks continuously.
        client.method_1514();
        useKey.pressed = false;
    }

    public static void main(String[] args) throws Exception {
        StandInGame game = new StandInGame(args.length > 0 ? args : new String[] {"Steve"});
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        for (String line = input.readLine(); line != null; line = input.readLine()) {
            System.out.print(game.run(line));
        }
    }
}
