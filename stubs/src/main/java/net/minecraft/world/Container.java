// Stand-in for the game's Container.
package net.minecraft.world;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public interface Container {
    int m_6643_();
    default boolean m_7983_() { for (int i = 0; i < m_6643_(); i++) if (!m_8020_(i).m_41619_()) return false; return true; }
    ItemStack m_8020_(int slot);
    ItemStack m_7407_(int slot, int amount);
    default ItemStack m_8016_(int slot) { ItemStack s = m_8020_(slot); m_6836_(slot, ItemStack.f_41583_); return s; }
    void m_6836_(int slot, ItemStack stack);
    void m_6596_();
    /**
     * This defaults to true here, while the game makes every container decide it.
     */
    default boolean m_6542_(Player player) { return true; }
    default void m_6211_() { for (int i = 0; i < m_6643_(); i++) m_6836_(i, ItemStack.f_41583_); }
    default int m_6893_() { return 64; }
}
