// Stand-in for the game's AbstractContainerScreen.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.world.inventory.*;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends net.minecraft.client.gui.screens.Screen {
    protected int f_97726_ = 176, f_97727_ = 166, f_97735_, f_97736_;
    protected final T f_97732_;
    protected final Component f_169604_ = Component.m_237115_("container.inventory");

    public AbstractContainerScreen(T menu, net.minecraft.world.entity.player.Inventory inv, Component title) { super(title); f_97732_ = menu; }
    @Override protected void m_7856_() { f_97735_ = (f_96543_ - f_97726_) / 2; f_97736_ = (f_96544_ - f_97727_) / 2; }
    protected abstract void m_7286_(GuiGraphics g, float partialTick, int mouseX, int mouseY);

    // background, then relative to the panel each filled slot (a box coloured by item, with the count) and the labels
    @Override
    public void m_88315_(GuiGraphics g, int mouseX, int mouseY, float partialTick) {
        m_7286_(g, partialTick, mouseX, mouseY);
        g.m_280168_().m_85836_();
        g.m_280168_().m_252880_(f_97735_, f_97736_, 0);
        for (Slot s : f_97732_.f_38839_) if (s.m_6657_()) {
            g.m_280509_(s.f_40220_ + 1, s.f_40221_ + 1, s.f_40220_ + 15, s.f_40221_ + 15, 0xFF000000 | s.m_7993_().m_41720_().hashCode());
            // Every stack's count is drawn, even a count of one, which the game omits.
            g.m_280614_(f_96547_, Component.m_237113_("" + s.m_7993_().m_41613_()), s.f_40220_ + 6, s.f_40221_ + 8, 0xFFFFFF, true);
        }
        m_280003_(g, mouseX, mouseY);
        g.m_280168_().m_85849_();
    }

    protected void m_280003_(GuiGraphics g, int mouseX, int mouseY) {
        g.m_280614_(f_96547_, f_96539_, 8, 6, 0x404040, false);
        g.m_280614_(f_96547_, f_169604_, 8, f_97727_ - 94, 0x404040, false);
    }

    /**
     * Empty here; the game shows the hovered slot's item tooltip.
     */
    protected void m_280072_(GuiGraphics g, int mouseX, int mouseY) {}

    protected boolean m_6774_(int x, int y, int w, int h, double mouseX, double mouseY) {
        double mx = mouseX - f_97735_, my = mouseY - f_97736_;
        return mx >= x && mx < x + w && my >= y && my < y + h;
    }
}
