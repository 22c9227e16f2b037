/*
 * Draws a phone-shaped panel with two views: a home view holding a single KelpPay tile, and a
 * KelpPay view with a back button, a card showing the player's balance, and a Pay button. The
 * currentApp field chooses the view. method_25426 rebuilds the widgets for that view, and
 * method_25394 draws the frame and backgrounds, then the widgets through super, then the home text
 * on top. Buttons switch views by setting currentApp and calling method_25426 again.
 */
package com.norvovio.kelpphone;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;

@Environment(EnvType.CLIENT)
public class PhoneScreen extends class_437 {
    @Environment(EnvType.CLIENT)
    private enum AppState {
        HOME,
        KELPPAY
    }
    
    /**
     * Keeps its value across each rebuild in method_25426, since only the button callbacks change
     * it.
     */
    private AppState currentApp = AppState.HOME;
    private int phoneX;
    private int phoneY;
    /**
     * The same size is used to center the phone and to draw its frame, so changing it moves
     * everything placed relative to phoneX and phoneY.
     */
    private static final int PHONE_WIDTH = 180;
    private static final int PHONE_HEIGHT = 300;

    public PhoneScreen() {
        super(class_2561.method_43470("kelpPhone"));
    }

    @Override
    protected void method_25426() {
        super.method_25426();
        
        // Calculate position to center the phone on screen
        this.phoneX = (this.field_22789 - PHONE_WIDTH) / 2;
        // With field_22789 at 480 and field_22790 at 270, phoneX = (480 - 180) / 2 = 150 and
        // phoneY = (270 - 300) / 2 = -15, so on anything shorter than 300 the frame starts above
        // the top edge.
        this.phoneY = (this.field_22790 - PHONE_HEIGHT) / 2;
        
        // Without this, every button press that calls method_25426 would stack a new copy of the
        // buttons over the old ones.
        this.method_37067(); // Clear all widgets
        
        // Initialize UI based on current app
        if (currentApp == AppState.HOME) {
            initHomeScreen();
        } else if (currentApp == AppState.KELPPAY) {
            initKelpPayApp();
        }
    }
    
    private void initHomeScreen() {
        // Add KelpPay app button
        this.method_37063(class_4185.method_46430(class_2561.method_43470("KelpPay"), button -> {
            currentApp = AppState.KELPPAY;
            // Reruns method_25426, which removes the home widgets and adds the KelpPay widgets at
            // the current phone position.
            method_25426(); // Reinitialize with KelpPay app
        })
        .method_46434(phoneX + 20, phoneY + 60, 60, 60)
        .method_46431());
    }
    
    private void initKelpPayApp() {
        // Back button
        this.method_37063(class_4185.method_46430(class_2561.method_43470("< Back"), button -> {
            currentApp = AppState.HOME;
            method_25426(); // Reinitialize with home screen
        })
        .method_46434(phoneX + 10, phoneY + 10, 50, 20)
        .method_46431());
        
        // Pay button (only shows a chat hint)
        this.method_37063(class_4185.method_46430(class_2561.method_43470("Pay"), button -> {
            // Skips the hint when field_1724 is null.
            if (this.field_22787.field_1724 != null) {
                this.field_22787.field_1724.method_7353(class_2561.method_43470("§aStaff can update your balance with /kelpbalance!"), false);
            }
        })
        .method_46434(phoneX + 30, phoneY + 220, 120, 25)
        .method_46431());
    }

    @Override
    public void method_25394(class_332 guiGraphics, int mouseX, int mouseY, float partialTick) {
        // Draw the background for the phone frame
        guiGraphics.method_25294(phoneX, phoneY, phoneX + PHONE_WIDTH, phoneY + PHONE_HEIGHT, 0xFF1A1A1A);
        
        // Draw the phone screen background
        guiGraphics.method_25294(phoneX + 5, phoneY + 5, phoneX + PHONE_WIDTH - 5, phoneY + PHONE_HEIGHT - 5, 0xFF0A0A0A);
        
        // Render different states
        if (currentApp == AppState.HOME) {
            renderHomeScreenBackgrounds(guiGraphics);
        } else if (currentApp == AppState.KELPPAY) {
            renderKelpPayBackgrounds(guiGraphics);
        }
        
        // Render widgets first
        super.method_25394(guiGraphics, mouseX, mouseY, partialTick);
        
        // Then render text on top
        if (currentApp == AppState.HOME) {
            // Drawn after super.method_25394 so the title stays above the widgets; the KelpPay
            // view draws all of its text in its background pass instead.
            renderHomeScreenText(guiGraphics);
        }
    }
    
    /**
     * The tile spans phoneX + 20 to + 80 and phoneY + 60 to + 120, the same 60 by 60 area as the
     * KelpPay button, which is drawn over it. The icon at + 45 covers + 50 to + 70.
     */
    private void renderHomeScreenBackgrounds(class_332 guiGraphics) {
        // App tile background
        guiGraphics.method_25294(phoneX + 20, phoneY + 60, phoneX + 80, phoneY + 120, 0xFF2D7A2D);
        
        // Draw a simple kelp icon with colors
        drawKelpIcon(guiGraphics, phoneX + 45, phoneY + 75);
    }
    
    private void renderHomeScreenText(class_332 guiGraphics) {
        // Draw the phone title
        guiGraphics.method_25300(this.field_22793, "kelpPhone", phoneX + 90, phoneY + 15, 0x00FF00);
    }
    
    /**
     * Draws everything in the KelpPay view except its buttons, including the card text and the
     * balance.
     */
    private void renderKelpPayBackgrounds(class_332 guiGraphics) {
        // App header background
        guiGraphics.method_25294(
            phoneX + 5,
            phoneY + 35,
            phoneX + PHONE_WIDTH - 5,
            phoneY + 65,
            0xFF2D7A2D
        );
        
        // Logo
        drawKelpIcon(guiGraphics, phoneX + 90 - 15, phoneY + 75);
        
        // Card position and size
        int cardX = phoneX + 20;
        // The 140-wide card at phoneX + 20 ends at + 160, leaving 20 on each side of the 180-wide
        // frame. Vertically it spans phoneY + 130 to + 200, between the icon and the Pay button at
        // + 220.
        int cardY = phoneY + 130;
        int cardWidth = 140;
        int cardHeight = 70;
        
        // Card background
        guiGraphics.method_25294(
            cardX,
            cardY,
            cardX + cardWidth,
            cardY + cardHeight,
            0xFF2A2A2A
        );
        
        // Card border
        guiGraphics.method_25294(
            cardX,
            cardY,
            cardX + cardWidth,
            cardY + 2,
            0xFFFFD700 // Gold color
        );
        
        // The bottom, left and right edges follow the top one; each is a 2-pixel bar inside the
        // card rectangle.
        guiGraphics.method_25294(
            cardX,
            cardY + cardHeight - 2,
            cardX + cardWidth,
            cardY + cardHeight,
            0xFFFFD700
        );
        
        guiGraphics.method_25294(
            cardX,
            cardY,
            cardX + 2,
            cardY + cardHeight,
            0xFFFFD700
        );
        
        guiGraphics.method_25294(
            cardX + cardWidth - 2,
            cardY,
            cardX + cardWidth,
            cardY + cardHeight,
            0xFFFFD700
        );
        
        // Chip on the card
        guiGraphics.method_25294(
            cardX + 10,
            cardY + 10,
            cardX + 30,
            cardY + 25,
            0xFFFFD700
        );
        
        // Card number strip
        guiGraphics.method_25294(
            cardX + 5,
            cardY + 30,
            cardX + cardWidth - 5,
            cardY + 40,
            0xFF000000 // Black strip
        );
        
        // Card number
        guiGraphics.method_51433(
            this.field_22793,
            "4532 1488 5678 9012",
            cardX + 10,
            cardY + 45,
            0xFFFFFFFF,
            false
        );
        
        // Show player balance
        if (this.field_22787.field_1724 != null) {
            // Read on every frame from the KelpPhoneData map in the running process, so the text
            // follows setBalance calls made in that same process.
            int balance = KelpPhoneData.getBalance(this.field_22787.field_1724.method_5667());
            guiGraphics.method_51433(
                this.field_22793,
                "Balance: " + balance + " Kelp",
                cardX + 10,
                cardY + 58,
                0xFF55FF55,
                false
            );
        }
        
        // Card logo
        guiGraphics.method_51433(
            this.field_22793,
            "KELPPAY",
            cardX + 90,
            cardY + 10,
            0xFF00FF00,
            false
        );
    }
    
    /**
     * Draws a 4-wide, 30-tall stem at x + 13 with four 8 by 7 leaves alternating left and right,
     * so the icon covers x + 5 to x + 25. The KelpPay call at phoneX + 75 therefore centers it on
     * phoneX + 90, the middle of the frame.
     */
    private void drawKelpIcon(class_332 guiGraphics, int x, int y) {
        // Draw a simple kelp icon made of rectangles
        int kelpGreen = 0xFF2D7A2D;
        
        // Main stem
        guiGraphics.method_25294(x + 13, y, x + 17, y + 30, kelpGreen);
        
        // Leaves
        guiGraphics.method_25294(x + 5, y + 5, x + 13, y + 12, kelpGreen);
        guiGraphics.method_25294(x + 17, y + 10, x + 25, y + 17, kelpGreen);
        guiGraphics.method_25294(x + 5, y + 15, x + 13, y + 22, kelpGreen);
        guiGraphics.method_25294(x + 17, y + 20, x + 25, y + 27, kelpGreen);
    }

    @Override
    public boolean method_25421() {
        // This allows the game to still run while the screen is open
        return false;
    }
}
