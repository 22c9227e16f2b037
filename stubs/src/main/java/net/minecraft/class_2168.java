// Stands in for the game's command source: the server a command runs on and the permission level it runs with.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_2168 {
    final MinecraftServer server;
    private final int level;

    public class_2168(MinecraftServer server, int level) {
        this.server = server;
        this.level = level;
    }

    public boolean method_9259(int level) {
        return this.level >= level;
    }
}
