// Stands in for Fabric API's use-item event: asked when a player right-clicks with a hand.
package net.fabricmc.fabric.api.event.player;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;

public interface UseItemCallback {
    Event<UseItemCallback> EVENT = new Event<>();

    class_1269 interact(class_1657 player, Object world, class_1268 hand);
}
