// Stands in for the game's draw context: fills and text drawn into an ARGB image.
package net.minecraft;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

public class class_332 {
    private final Graphics2D graphics;
    final List<String> texts = new ArrayList<>();

    public class_332(BufferedImage image) {
        graphics = image.createGraphics();
        graphics.setFont(new Font(Font.SANS_SERIF, Font.PLAIN, 9));
    }

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        graphics.setColor(new Color(color, true));
        graphics.fillRect(x1, y1, x2 - x1, y2 - y1);
    }

    public void method_25300(class_327 textRenderer, String text, int centerX, int y, int color) {
        method_51433(textRenderer, text, centerX - graphics.getFontMetrics().stringWidth(text) / 2, y, color, false);
    }

    /**
     * The shadow flag is ignored here, while the game's draw context draws a shadow when it is
     * true.
     */
    public void method_51433(class_327 textRenderer, String text, int x, int y, int color, boolean shadow) {
        texts.add(text);
        graphics.setColor(new Color((color >>> 24) == 0 ? color | 0xFF000000 : color, true));
        graphics.drawString(text, x, y + graphics.getFontMetrics().getAscent());
    }
}
