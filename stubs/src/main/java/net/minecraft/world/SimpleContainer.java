// Stand-in for the game's SimpleContainer: a plain list of stacks.
package net.minecraft.world;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;

public class SimpleContainer implements Container {
    private final NonNullList<ItemStack> items;
    public SimpleContainer(ItemStack... stacks) { items = NonNullList.m_122783_(ItemStack.f_41583_, stacks); }

    @Override public int m_6643_() { return items.size(); }
    @Override public ItemStack m_8020_(int slot) { return slot >= 0 && slot < items.size() ? items.get(slot) : ItemStack.f_41583_; }
    @Override public ItemStack m_7407_(int slot, int amount) { return m_8020_(slot).m_41620_(amount); }
    @Override public void m_6836_(int slot, ItemStack stack) { items.set(slot, stack); }
    /**
     * This does nothing here, unlike the game's SimpleContainer, which notifies its registered
     * listeners.
     */
    @Override public void m_6596_() {}
}
