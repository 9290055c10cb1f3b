// Stand-in for the game's Screen; paint(...) is the stand-in's way to draw it into an image.
package net.minecraft.client.gui.screens;

import java.awt.image.BufferedImage;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.*;
import net.minecraft.network.chat.Component;

public abstract class Screen {
    protected final Component f_96539_;
    protected Font f_96547_ = Minecraft.m_91087_().f_91062_;
    public int f_96543_, f_96544_;

    protected Screen(Component title) { f_96539_ = title; }
    public final void m_6575_(Minecraft mc, int width, int height) { f_96543_ = width; f_96544_ = height; m_7856_(); }
    protected void m_7856_() {}
    public void m_88315_(GuiGraphics g, int mouseX, int mouseY, float partialTick) {}
    public void m_280273_(GuiGraphics g) { g.m_280509_(0, 0, f_96543_, f_96544_, 0xC0101010); }

    // Renders the screen (laid out at the client's GUI size first if it is not yet) into an image, and as PNG into file when not null.
    public BufferedImage paint(java.io.File file, int mouseX, int mouseY) throws java.io.IOException {
        if (f_96543_ == 0) Minecraft.m_91087_().m_91152_(this);
        BufferedImage img = new BufferedImage(f_96543_, f_96544_, 2);
        m_88315_(new GuiGraphics(img), mouseX, mouseY, 0);
        if (file != null) javax.imageio.ImageIO.write(img, "png", file);
        return img;
    }
}
