package morph.avaritia.client.screen;

import com.mojang.blaze3d.systems.RenderSystem;

import morph.avaritia.blockentity.BlockEntityNeutronCollector;
import morph.avaritia.menu.MenuNeutronCollector;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

/**
 * Client screen for the Neutron Collector. Renders the GUI background
 * (176x166) using {@code textures/gui/neutron_collector_gui.png} and a progress
 * bar (46 x 8 at offset (30, 40)).
 */
public class ScreenNeutronCollector extends AbstractContainerScreen<MenuNeutronCollector> {

    private static final ResourceLocation GUI_TEX = new ResourceLocation("avaritia",
            "textures/gui/neutron_collector_gui.png");

    /** Progress bar geometry: 46 x 8, drawn at (BAR_X+x, BAR_Y+y). */
    private static final int BAR_X = 30;
    private static final int BAR_Y = 40;
    private static final int BAR_W = 46;
    private static final int BAR_H = 8;

    public ScreenNeutronCollector(MenuNeutronCollector menu, Inventory playerInventory, Component title) {
        super(menu, playerInventory, title);
        // Matches the 176x166 background region drawn from GUI_TEX.
        this.f_97726_ = 176;
        this.f_97727_ = 166;
    }

    protected void m_280003_(GuiGraphics graphics, int mouseX, int mouseY) {
        // Title centered at top.
        graphics.m_280614_(f_96547_, f_96539_, f_97726_ / 2 - f_96547_.m_92852_(f_96539_) / 2, 6, 0x404040, false);
        // "Inventory" label above the player inventory rows.
        graphics.m_280614_(f_96547_, f_169604_, 8, f_97727_ - 96 + 2, 0x404040, false);
    }

    protected void m_7286_(GuiGraphics graphics, float partialTick, int mouseX, int mouseY) {
        // Resets the shader colour to opaque white so no earlier tint carries into the background.
        RenderSystem.setShaderColor(1f, 1f, 1f, 1f);

        int x = f_97735_;
        int y = f_97736_;

        // Background panel — full 176x166.
        graphics.m_280218_(GUI_TEX, x, y, 0, 0, f_97726_, f_97727_);

        int progress = f_97732_.getProgress();

        // Dark rectangle behind the progress bar.
        graphics.m_280509_(x + BAR_X, y + BAR_Y, x + BAR_X + BAR_W, y + BAR_Y + BAR_H, 0xFF373737);

        // Filled portion, scaled from raw progress over 7111 to the bar width.
        if (progress > 0) {
            // Width scales raw progress against 7111. For example, 3555 gives 46 * 3555 / 7111 =
            // 22. Any progress under 155 truncates to 0, so no fill is drawn.
            int w = (BAR_W * progress) / BlockEntityNeutronCollector.PRODUCTION_TICKS;
            if (w > 0) {
                // The fill is inset by 1 pixel from the dark rectangle's left and top, and is 6
                // pixels high.
                graphics.m_280509_(x + BAR_X + 1, y + BAR_Y + 1,
                        x + BAR_X + 1 + w, y + BAR_Y + BAR_H - 1,
                        0xFF6498CB);
            }
        }
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        // The background is drawn before the screen contents and the tooltips after, so tooltips
        // stay on top.
        m_280273_(graphics);
        super.m_88315_(graphics, mouseX, mouseY, partialTick);
        m_280072_(graphics, mouseX, mouseY);

        // Progress bar tooltip, shown only while the pointer is over the bar.
        if (m_6774_(BAR_X, BAR_Y, BAR_W, BAR_H, mouseX, mouseY)) {
            int progress = f_97732_.getProgress();
            // Integer division truncates. For example, 3555 gives 355500 / 7111 = 49%.
            int pct = (progress * 100) / BlockEntityNeutronCollector.PRODUCTION_TICKS;
            graphics.m_280557_(f_96547_, Component.m_237113_("Progress: " + pct + "%"), mouseX, mouseY);
        }
    }
}
