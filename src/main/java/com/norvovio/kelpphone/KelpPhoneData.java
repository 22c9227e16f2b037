package com.norvovio.kelpphone;

import java.util.HashMap;
import java.util.UUID;

/**
 * Per-player balances keyed by UUID. A player who was never set reads as 0.
 */
public class KelpPhoneData {
    // Map to store player balances (UUID -> Balance)
    private static final HashMap<UUID, Integer> balances = new HashMap<>();
    
    public static int getBalance(UUID playerUUID) {
        return balances.getOrDefault(playerUUID, 0);
    }
    
    public static void setBalance(UUID playerUUID, int balance) {
        balances.put(playerUUID, balance);
    }
}
