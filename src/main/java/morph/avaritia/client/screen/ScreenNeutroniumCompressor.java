package morph.avaritia.client.screen;

import com.mojang.blaze3d.systems.RenderSystem;

import morph.avaritia.menu.MenuNeutroniumCompressor;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

/**
 * Client screen for the Neutronium Compressor. Draws the GUI
 * background with the two overlay glyphs — consumed plate icon at (62, 35) while
 * crafting, and a bottom-up filling composed-output cell at (90, 35) sized
 * by {@code progress / target}.
 */
public class ScreenNeutroniumCompressor extends AbstractContainerScreen<MenuNeutroniumCompressor> {

    private static final ResourceLocation GUI_TEX = new ResourceLocation("avaritia",
            "textures/gui/compressor.png");

    /** Overlay sprite: consumed-plate icon (UV (176, 0), 22x16). Drawn while crafting in progress. */
    private static final int CONS_U = 176, CONS_V = 0, CONS_W = 22, CONS_H = 16;
    private static final int CONS_X = 62, CONS_Y = 35;

    /** Overlay sprite: composed-output fill band (UV (176, 16), 16x16). Drawn bottom-up. */
    private static final int COMP_U = 176, COMP_V = 16, COMP_W = 16, COMP_H = 16;
    private static final int COMP_X = 90, COMP_Y = 35;

    public ScreenNeutroniumCompressor(MenuNeutroniumCompressor menu, Inventory playerInventory, Component title) {
        super(menu, playerInventory, title);
        this.f_97726_ = 176;
        this.f_97727_ = 166;
    }

    protected void m_280003_(GuiGraphics graphics, int mouseX, int mouseY) {
        // Centres the title in the 176-wide panel: 88 minus half the text width.
        graphics.m_280614_(f_96547_, f_96539_, f_97726_ / 2 - f_96547_.m_92852_(f_96539_) / 2, 6, 0x404040, false);
        // For a height of 166 the label sits at y = 72.
        graphics.m_280614_(f_96547_, f_169604_, 8, f_97727_ - 96 + 2, 0x404040, false);
    }

    protected void m_7286_(GuiGraphics graphics, float partialTick, int mouseX, int mouseY) {
        // Resets the shader colour to opaque white so no earlier tint carries into the background.
        RenderSystem.setShaderColor(1f, 1f, 1f, 1f);

        int x = f_97735_;
        int y = f_97736_;
        graphics.m_280218_(GUI_TEX, x, y, 0, 0, f_97726_, f_97727_);

        int progress = f_97732_.getProgress();
        int target = f_97732_.getTarget();

        // Overlays are drawn only while a target is set and progress has started.
        if (target > 0 && progress > 0) {
            // Consumed plate shown while crafting.
            graphics.m_280218_(GUI_TEX, x + CONS_X, y + CONS_Y, CONS_U, CONS_V, CONS_W, CONS_H);
        }

        if (target > 0 && progress > 0) {
            // Composed output fills bottom-up as progress approaches target.
            int height = (COMP_H * progress) / target;
            if (height > 0) {
                // Both the screen y and the texture v are shifted down by 16 - height. The filled
                // part grows upward and shows the bottom rows of the sprite.
                graphics.m_280218_(GUI_TEX,
                        x + COMP_X, y + COMP_Y + COMP_H - height,
                        COMP_U, COMP_V + COMP_H - height,
                        COMP_W, height);
            }
        }
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        m_280273_(graphics);
        super.m_88315_(graphics, mouseX, mouseY, partialTick);
        m_280072_(graphics, mouseX, mouseY);

        // Hover tooltip on the composed-output cell showing "current / target".
        int progress = f_97732_.getProgress();
        int target = f_97732_.getTarget();
        // The tooltip appears only when a target is set, even if progress is 0.
        if (target > 0 && m_6774_(COMP_X, COMP_Y, COMP_W, COMP_H, mouseX, mouseY)) {
            graphics.m_280557_(f_96547_, Component.m_237113_(progress + " / " + target), mouseX, mouseY);
        }
    }
}
