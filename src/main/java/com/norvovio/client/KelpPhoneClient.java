package com.norvovio.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * Registers nothing; the tick listener is in the KelpPhoneClient of com.norvovio.kelpphone.
 */
@Environment(EnvType.CLIENT)
public class KelpPhoneClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
    }
}
