// Stand-in for the game's Font.
package net.minecraft.client.gui;

import java.awt.FontMetrics;
import java.awt.image.BufferedImage;
import net.minecraft.network.chat.Component;

public class Font {
    final FontMetrics metrics = new BufferedImage(1, 1, 2).createGraphics().getFontMetrics(new java.awt.Font(java.awt.Font.SANS_SERIF, 0, 9));

    /**
     * Widths come from a Java2D sans-serif font, not the game's glyph widths.
     */
    public int m_92852_(Component text) { return metrics.stringWidth(text.getString()); }
}
