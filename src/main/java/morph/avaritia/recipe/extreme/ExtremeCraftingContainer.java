/*
 * Adapts an ItemStackHandler to the Container interface over its first size slots. Every read and
 * write goes straight to the handler, so the handler holds all item state.
 */
package morph.avaritia.recipe.extreme;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemStackHandler;

/**
 * Lightweight {@link Container} wrapping an {@link ItemStackHandler} grid.
 */
public class ExtremeCraftingContainer implements Container {
    private final ItemStackHandler handler;
    /**
     * Loops and the bounds check in m_8020_ stop at size, while the setters and removers pass any
     * slot index to the handler unchecked.
     */
    private final int size;

    public ExtremeCraftingContainer(ItemStackHandler handler, int size) {
        this.handler = handler;
        this.size = size;
    }

    @Override public int m_6643_() { return size; }

    @Override
    public boolean m_7983_() {
        // Returns true only when m_41619_ holds for every slot below size, so a size of 0 yields
        // true.
        for (int i = 0; i < size; i++) {
            if (!handler.getStackInSlot(i).m_41619_()) return false;
        }
        return true;
    }

    @Override
    public ItemStack m_8020_(int slot) {
        // Out-of-range indices such as -1 or size get ItemStack.f_41583_ instead of reaching the
        // handler.
        return slot >= 0 && slot < size ? handler.getStackInSlot(slot) : ItemStack.f_41583_;
    }

    /**
     * Passing false as the simulate flag makes extractItem really remove up to amount items.
     */
    @Override public ItemStack m_7407_(int slot, int amount) { return handler.extractItem(slot, amount, false); }
    @Override public ItemStack m_8016_(int slot) {
        // Reads the stack before overwriting the slot, so the caller gets its former contents.
        ItemStack s = handler.getStackInSlot(slot);
        handler.setStackInSlot(slot, ItemStack.f_41583_);
        return s;
    }

    @Override public void m_6836_(int slot, ItemStack stack) { handler.setStackInSlot(slot, stack); }
    @Override public void m_6596_() {}
    @Override public boolean m_6542_(Player player) { return true; }
    /**
     * Clears only slots below size and leaves any later handler slots untouched.
     */
    @Override public void m_6211_() { for (int i = 0; i < size; i++) handler.setStackInSlot(i, ItemStack.f_41583_); }
}
