// Stands in for the game's screen: a title, its buttons, and the client and size it was opened with.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_437 {
    final class_2561 title;
    final List<class_4185> buttons = new ArrayList<>();
    protected class_310 field_22787;
    protected int field_22789;
    protected int field_22790;
    protected class_327 field_22793;

    protected class_437(class_2561 title) {
        this.title = title;
    }

    protected void method_25426() {
    }

    protected void method_37067() {
        buttons.clear();
    }

    protected void method_37063(class_4185 button) {
        buttons.add(button);
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        for (class_4185 button : buttons) {
            button.draw(context, field_22793);
        }
    }

    public boolean method_25421() {
        return true;
    }
}
