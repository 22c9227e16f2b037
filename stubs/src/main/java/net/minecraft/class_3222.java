// Stands in for the game's server-side player.
package net.minecraft;

import java.util.UUID;

public class class_3222 extends class_1657 {
    public class_3222(String name, UUID uuid) {
        super(name, uuid);
    }

    public void method_64398(class_2561 message) {
        receive(message);
    }
}
