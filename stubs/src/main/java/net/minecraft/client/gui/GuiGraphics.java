// Stand-in for the game's GuiGraphics: paints into a BufferedImage with Java2D.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;
import java.awt.*;
import java.awt.image.BufferedImage;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class GuiGraphics {
    private final Graphics2D g;
    private final PoseStack pose = new PoseStack();

    public GuiGraphics(BufferedImage image) { g = image.createGraphics(); }

    public PoseStack m_280168_() { return pose; }
    private int tx(int x) { return x + (int) pose.m_85850_().pose().m30(); }
    private int ty(int y) { return y + (int) pose.m_85850_().pose().m31(); }

    /** fill: ARGB over [x1,x2) x [y1,y2) */
    public void m_280509_(int x1, int y1, int x2, int y2, int color) {
        g.setColor(new Color(color, true));
        g.fillRect(tx(Math.min(x1, x2)), ty(Math.min(y1, y2)), Math.abs(x2 - x1), Math.abs(y2 - y1));
    }

    /** blit from a 256x256 texture; a missing one paints magenta */
    public void m_280218_(ResourceLocation tex, int x, int y, int u, int v, int w, int h) {
        BufferedImage img = Minecraft.m_91087_().m_91097_().image(tex);
        if (img == null) { m_280509_(x, y, x + w, y + h, 0xFFF800F8); return; }
        float sx = img.getWidth() / 256f, sy = img.getHeight() / 256f;
        g.drawImage(img, tx(x), ty(y), tx(x + w), ty(y + h), (int) (u * sx), (int) (v * sy), (int) ((u + w) * sx), (int) ((v + h) * sy), null);
    }

    /** drawString */
    public int m_280614_(Font font, Component text, int x, int y, int color, boolean shadow) {
        g.setFont(font.metrics.getFont());
        if (shadow) {
            g.setColor(new Color((color & 0xFCFCFC) >> 2));
            g.drawString(text.getString(), tx(x + 1), ty(y + 1) + 7);
        }
        g.setColor(new Color(color | ((color & 0xFC000000) == 0 ? 0xFF000000 : 0), true));
        g.drawString(text.getString(), tx(x), ty(y) + 7);
        return x + font.m_92852_(text);
    }

    /** renderTooltip: white text on a dark box by the pointer */
    public void m_280557_(Font font, Component text, int x, int y) {
        m_280509_(x + 8, y - 16, x + 16 + font.m_92852_(text), y, 0xF0100010);
        m_280614_(font, text, x + 12, y - 12, 0xFFFFFF, true);
    }

    /** renderTooltip for a stack: its name */
    public void m_280153_(Font font, ItemStack stack, int x, int y) {
        m_280557_(font, net.minecraft.client.renderer.entity.ItemRenderer.name(stack), x, y);
    }

    /** renderItem: the sprites of the model's front (south) quads, 16x16 */
    public void m_280480_(ItemStack stack, int x, int y) {
        if (stack.m_41619_()) return;
        for (BakedModel pass : Minecraft.m_91087_().m_91291_().m_174264_(stack, null, null, 0).getRenderPasses(stack, true))
            for (BakedQuad q : pass.m_213637_(null, null, null))
                if (q.m_111306_() == net.minecraft.core.Direction.SOUTH) g.drawImage(Minecraft.m_91087_().m_91097_().image(q.m_173410_().texture()), tx(x), ty(y), 16, 16, null);
    }

    /** renderItemDecorations: the count, when above one */
    public void m_280370_(Font font, ItemStack stack, int x, int y) {
        Component n = Component.m_237113_("" + stack.m_41613_());
        if (stack.m_41613_() > 1) m_280614_(font, n, x + 17 - font.m_92852_(n), y + 9, 0xFFFFFF, true);
    }
}
