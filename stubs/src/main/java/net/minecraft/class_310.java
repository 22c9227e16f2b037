// Stands in for the game's client: the local player, the options, the open screen and the window size.
package net.minecraft;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

public class class_310 {
    public class_746 field_1724;
    public final class_315 field_1690 = new class_315();
    class_437 screen;
    final int width = 320;
    final int height = 360;
    private final class_327 textRenderer = new class_327();

    public void method_1507(class_437 screen) {
        this.screen = screen;
        if (screen != null) {
            screen.field_22787 = this;
            screen.field_22789 = width;
            screen.field_22790 = height;
            screen.field_22793 = textRenderer;
            screen.method_25426();
        }
    }

    public void method_1514() {
        for (ClientTickEvents.EndTick listener : ClientTickEvents.END_CLIENT_TICK.listeners) {
            listener.onEndTick(this);
        }
    }
}
