// Stands in for the game's client-side local player.
package net.minecraft;

import java.util.UUID;

public class class_746 extends class_1657 {
    public class_746(String name, UUID uuid) {
        super(name, uuid);
    }

    public void method_7353(class_2561 message, boolean overlay) {
        receive(message);
    }
}
