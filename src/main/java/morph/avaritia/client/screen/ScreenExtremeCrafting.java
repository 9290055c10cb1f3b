package morph.avaritia.client.screen;

import com.mojang.blaze3d.systems.RenderSystem;

import morph.avaritia.menu.MenuExtremeCrafting;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

/**
 * Client screen for the Extreme Crafting Table. Renders the 256x256 GUI background from
 * {@code textures/gui/extreme_crafting.png}, holding the 9x9 grid, the result slot at (210, 80)
 * and the player inventory below the grid.
 */
public class ScreenExtremeCrafting extends AbstractContainerScreen<MenuExtremeCrafting> {

    private static final ResourceLocation GUI_TEX = new ResourceLocation("avaritia",
            "textures/gui/extreme_crafting.png");

    public ScreenExtremeCrafting(MenuExtremeCrafting menu, Inventory playerInventory, Component title) {
        super(menu, playerInventory, title);
        // The grid spans x 12-172 and y 8-168, the player inventory y 174-248 and the result sits at x 210.
        this.f_97726_ = 256;
        this.f_97727_ = 256;
    }

    protected void m_280003_(GuiGraphics graphics, int mouseX, int mouseY) {
        // The grid fills the left of the panel, so both labels sit in the 80-pixel column to its
        // right, the title one word a line.
        int y = 8;
        for (String word : f_96539_.getString().split(" ")) {
            graphics.m_280614_(f_96547_, Component.m_237113_(word), 176, y, 0x404040, false);
            y += 10;
        }
        graphics.m_280614_(f_96547_, f_169604_, 176, 163, 0x404040, false);
    }

    protected void m_7286_(GuiGraphics graphics, float partialTick, int mouseX, int mouseY) {
        RenderSystem.setShaderColor(1f, 1f, 1f, 1f);
        graphics.m_280218_(GUI_TEX, f_97735_, f_97736_, 0, 0, f_97726_, f_97727_);
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        m_280273_(graphics);
        super.m_88315_(graphics, mouseX, mouseY, partialTick);
        m_280072_(graphics, mouseX, mouseY);
    }
}
