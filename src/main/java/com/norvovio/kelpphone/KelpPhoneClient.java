package com.norvovio.kelpphone;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_1802;
import net.minecraft.class_304;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Client entry point: at the end of each client tick, opens PhoneScreen when the held-item and key
 * checks pass.
 */
@Environment(EnvType.CLIENT)
public class KelpPhoneClient implements ClientModInitializer {
    private static final Logger LOGGER = LoggerFactory.getLogger("kelpphone-client");
    private static class_304 openPhoneKey;

    @Override
    public void onInitializeClient() {
        LOGGER.info("kelpPhone CLIENT is loading!");
        
        // Register the tick listener to check for right-click
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // There is no player outside a world, so the tick is skipped.
            if (client.field_1724 == null) return;
            
            // Check if player is holding a phone and right-click is pressed
            if (client.field_1724.method_6047().method_31574(class_1802.field_8551) && client.field_1690.field_1886.method_1434()) {
                LOGGER.info("Opening phone screen!");
                // The screen opens first, and the key's queued clicks are drained afterwards.
                client.method_1507(new PhoneScreen());
                // Reset the key state
                while (client.field_1690.field_1886.method_1436()) {
                    // Clear the click queue to prevent it from reopening
                }
            }
        });
        
        LOGGER.info("kelpPhone CLIENT event registered!");
    }
}
