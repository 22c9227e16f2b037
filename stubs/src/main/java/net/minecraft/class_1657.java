// Stands in for the game's player: a name, a UUID, what each hand holds, and the chat it receives.
package net.minecraft;

import java.util.UUID;

public class class_1657 {
    public final String name;
    private final UUID uuid;
    final class_1799[] hands = {new class_1799(null), new class_1799(null)};

    public class_1657(String name, UUID uuid) {
        this.name = name;
        this.uuid = uuid;
    }

    public UUID method_5667() {
        return uuid;
    }

    public class_1799 method_5998(class_1268 hand) {
        return hands[hand.ordinal()];
    }

    public class_1799 method_6047() {
        return method_5998(class_1268.field_5808);
    }

    void receive(class_2561 message) {
        StandInGame.say("[" + name + "] " + message);
    }
}
