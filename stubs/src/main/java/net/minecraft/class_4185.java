// Stands in for the game's button and its builder: a label, a place on the screen, and what pressing it does.
package net.minecraft;

import java.util.function.Consumer;

public class class_4185 {
    final class_2561 label;
    private final Consumer<class_4185> action;
    private int x;
    private int y;
    private int width;
    private int height;

    private class_4185(class_2561 label, Consumer<class_4185> action) {
        this.label = label;
        this.action = action;
    }

    public static class_4185 method_46430(class_2561 label, Consumer<class_4185> action) {
        return new class_4185(label, action);
    }

    public class_4185 method_46434(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        return this;
    }

    /**
     * Builder and button are one object here, so this returns itself, while the game's builder
     * makes a new button.
     */
    public class_4185 method_46431() {
        return this;
    }

    void press() {
        action.accept(this);
    }

    void draw(class_332 context, class_327 textRenderer) {
        context.method_25294(x, y, x + width, y + height, 0xFF555555);
        context.method_25300(textRenderer, label.toString(), x + width / 2, y + (height - 8) / 2, 0xFFFFFF);
    }
}
