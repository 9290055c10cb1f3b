// Stand-in for the game's Screen: title, size and font, plus a plain paint into an image or PNG.
package net.minecraft.client.gui.screens;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.nio.file.*;
import javax.imageio.ImageIO;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.*;
import net.minecraft.network.chat.Component;

public abstract class Screen {
    protected final Component f_96539_;
    public Minecraft f_96541_;
    protected Font f_96547_ = Minecraft.m_91087_().f_91062_;
    public int f_96543_, f_96544_;

    protected Screen(Component title) { f_96539_ = title; }

    /** init(minecraft, width, height) */
    public final void m_6575_(Minecraft mc, int width, int height) {
        f_96541_ = mc;
        f_96547_ = mc.f_91062_;
        f_96543_ = width;
        f_96544_ = height;
        m_7856_();
    }

    protected void m_7856_() {}

    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {}

    /** renderBackground: dims the whole screen */
    public void m_280273_(GuiGraphics graphics) { graphics.m_280509_(0, 0, f_96543_, f_96544_, 0xC0101010); }

    /** Stand-in: renders the screen (set up at the client's GUI size if it is not yet) into a new image. */
    public BufferedImage paint(int mouseX, int mouseY) {
        if (f_96541_ == null) m_6575_(Minecraft.m_91087_(), Minecraft.m_91087_().guiWidth, Minecraft.m_91087_().guiHeight);
        BufferedImage img = new BufferedImage(f_96543_, f_96544_, BufferedImage.TYPE_INT_ARGB);
        m_88315_(new GuiGraphics(img), mouseX, mouseY, 0);
        return img;
    }

    /** Stand-in: paints the screen and writes it to a PNG file. */
    public BufferedImage savePng(Path file, int mouseX, int mouseY) throws IOException {
        BufferedImage img = paint(mouseX, mouseY);
        if (file.getParent() != null) Files.createDirectories(file.getParent());
        ImageIO.write(img, "png", file.toFile());
        return img;
    }
}
