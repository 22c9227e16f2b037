/*
 * Keeps kelp balances per player UUID in a static concurrent map. The map is filled from a
 * properties file when the class is first loaded, and each setBalance call writes the whole map
 * back to that file.
 */
package com.norvovio.kelpphone;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class KelpPhoneData {
    /**
     * This is a relative path, so the file resolves against the process's working directory.
     */
    private static final Path FILE = Path.of("kelpphone_balances.properties");
    // Map to store player balances (UUID -> Balance)
    private static final ConcurrentHashMap<UUID, Integer> balances = load();
    
    public static int getBalance(UUID playerUUID) {
        // An unknown player reads as 0, and no entry is added for them.
        return balances.getOrDefault(playerUUID, 0);
    }
    
    public static void setBalance(UUID playerUUID, int balance) {
        // The map is updated before the write, so it keeps the new value even if the write below
        // throws.
        balances.put(playerUUID, balance);
        Properties saved = new Properties();
        balances.forEach((uuid, value) -> saved.setProperty(uuid.toString(), value.toString()));
        try (Writer writer = Files.newBufferedWriter(FILE)) {
            saved.store(writer, null);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static ConcurrentHashMap<UUID, Integer> load() {
        ConcurrentHashMap<UUID, Integer> loaded = new ConcurrentHashMap<>();
        Properties saved = new Properties();
        if (Files.exists(FILE)) {
            try (Reader reader = Files.newBufferedReader(FILE)) {
                saved.load(reader);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        // An entry whose key is not a UUID or whose value is not an int throws here, during class
        // initialization.
        saved.forEach((uuid, value) -> loaded.put(UUID.fromString((String) uuid), Integer.valueOf((String) value)));
        return loaded;
    }
}
