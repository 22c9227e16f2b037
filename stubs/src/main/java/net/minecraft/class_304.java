// Stands in for the game's key binding: whether the key is held, and its queued clicks.
package net.minecraft;

public class class_304 {
    boolean pressed;
    int clicks;

    public boolean method_1434() {
        return pressed;
    }

    public boolean method_1436() {
        if (clicks == 0) {
            return false;
        }
        clicks--;
        return true;
    }
}
