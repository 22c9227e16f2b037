/*
 * Drives the mod through one StandInGame holding Steve and Alex. Each test feeds lines to game.run
 * and checks the chat, hand results and screen it reports, or it reads balances from
 * KelpPhoneData. The game is static and shared by every test, so a test that depends on a held
 * item or a balance sets it itself. Only the open screen is reset between tests.
 */
package com.norvovio.kelpphone;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.URL;
import java.net.URLClassLoader;
import java.util.UUID;

import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.minecraft.StandInGame;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_3222;
import net.minecraft.class_746;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class KelpPhoneTest {
    private static StandInGame game;

    @BeforeAll
    static void start() throws Exception {
        game = new StandInGame("Steve", "Alex");
    }

    @BeforeEach
    void closeScreen() {
        // Clears any screen a previous test left open without initialising anything, so each test
        // starts from "screen: none".
        game.client.method_1507(null);
    }

    private static int balance(String player) {
        return KelpPhoneData.getBalance(game.server.players.get(player).method_5667());
    }

    @Test
    void balanceCommandsChangeTheTargetsBalanceAndTellTheTarget() throws Exception {
        assertTrue(game.run("/kelpbalance set Steve 10").contains("[Steve] §aYour balance was set to 10 Kelp!"));
        assertTrue(game.run("/kelpbalance add Steve 5").contains("[Steve] §a5 Kelp added! New balance: 15"));
        // A loader with no parent sees only this code location and the JDK, so it gets a second
        // KelpPhoneData with none of the running copy's static state; reading 15 there shows the
        // balance is kept outside that state.
        try (URLClassLoader restarted = new URLClassLoader(new URL[] {KelpPhoneData.class.getProtectionDomain().getCodeSource().getLocation()}, null)) {
            assertEquals(15, restarted.loadClass(KelpPhoneData.class.getName()).getMethod("getBalance", UUID.class)
                    .invoke(null, game.server.players.get("Steve").method_5667()));
        }
        // 15 minus 20 would be -5, but the balance stops at 0.
        assertTrue(game.run("/kelpbalance remove Steve 20").contains("[Steve] §c20 Kelp removed! New balance: 0"));
        assertEquals(0, balance("Steve"));
    }

    @Test
    void balanceCommandIsRefusedBelowLevelTwoAndForNegativeAmounts() throws Exception {
        game.run("/kelpbalance set Alex 7");
        // The "as" line runs at permission level 0, and the unchanged 7 shows that nothing was
        // added.
        assertTrue(game.run("as Alex /kelpbalance add Alex 5").startsWith("error: "));
        assertTrue(game.run("/kelpbalance remove Alex -1").startsWith("error: "));
        assertEquals(7, balance("Alex"));
    }

    @Test
    void useItemTakesOnlyTheMainHandHoldingThePhone() throws Exception {
        game.run("hold nothing");
        // field_5811 means the use passes on, so with an empty hand both the main hand and the
        // other hand are asked.
        assertTrue(game.run("use").startsWith("field_5808: field_5811\nfield_5810: field_5811\n"));
        game.run("hold field_8551");
        assertTrue(game.run("use").startsWith("field_5808: field_5812\nscreen"));
        // Every hand of this player reports the item, which checks that the listener still passes
        // when asked for the other hand.
        class_3222 bothHands = new class_3222("Both", UUID.randomUUID()) {
            @Override
            public class_1799 method_5998(class_1268 hand) {
                return new class_1799(class_1802.field_8551);
            }
        };
        assertEquals(class_1269.field_5811, UseItemCallback.EVENT.listeners.get(0).interact(bothHands, null, class_1268.field_5810));
    }

    @Test
    void tickOpensThePhoneForAPlayerHoldingItWithTheUseKeyDown() throws Exception {
        game.run("hold nothing");
        assertTrue(game.run("use").endsWith("screen: none\n"));
        game.run("hold field_8551");
        game.client.method_1514();
        class_746 player = game.client.field_1724;
        // With no local player, the tick after the use must not open the screen.
        game.client.field_1724 = null;
        assertTrue(game.run("use").endsWith("screen: none\n"));
        game.client.field_1724 = player;
        assertTrue(game.run("use").endsWith("screen: kelpPhone [KelpPay]\n"));
        // No use-key click queued by the use lines may remain once the phone has opened.
        assertFalse(game.client.field_1690.field_1886.method_1436());
    }

    @Test
    void phoneScreenShowsTheLiveBalanceInKelpPayAndGoesBackHome() throws Exception {
        game.run("hold field_8551");
        game.run("use");
        assertEquals("screen: kelpPhone [< Back, Pay]\n", game.run("click KelpPay"));
        game.run("/kelpbalance set Steve 12");
        // The balance is set after the screen opened, so seeing 12 shows it is read at draw time
        // rather than when the screen was built.
        assertTrue(game.run("render target/phone.png").contains("Balance: 12 Kelp"));
        assertTrue(game.run("click Pay").startsWith("[Steve] §aStaff can update your balance with /kelpbalance!\n"));
        assertEquals("screen: kelpPhone [KelpPay]\n", game.run("click < Back"));
    }
}
