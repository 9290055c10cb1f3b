// Stand-in for Forge's ItemStackHandler: slots with insert/extract limits and NBT.
package net.minecraftforge.items;

import net.minecraft.core.NonNullList;
import net.minecraft.nbt.*;
import net.minecraft.world.item.ItemStack;

/**
 * Implements only IItemHandler; Forge's class also implements IItemHandlerModifiable and
 * INBTSerializable.
 */
public class ItemStackHandler implements IItemHandler {
    protected NonNullList<ItemStack> stacks;

    public ItemStackHandler(int size) { stacks = NonNullList.m_122780_(size, ItemStack.f_41583_); }

    public int getSlots() { return stacks.size(); }
    /**
     * No range check: a bad slot fails in the list lookup, where Forge throws its own out-of-range
     * error first.
     */
    @Override public ItemStack getStackInSlot(int slot) { return stacks.get(slot); }
    public void setStackInSlot(int slot, ItemStack stack) { stacks.set(slot, stack); onContentsChanged(slot); }
    public int getSlotLimit(int slot) { return 64; }
    public boolean isItemValid(int slot, ItemStack stack) { return true; }
    protected int getStackLimit(int slot, ItemStack stack) { return Math.min(getSlotLimit(slot), stack.m_41741_()); }
    protected void onLoad() {}
    protected void onContentsChanged(int slot) {}

    private static ItemStack withCount(ItemStack stack, int count) { ItemStack c = stack.m_41777_(); c.m_41764_(count); return c; }

    @Override public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
        if (stack.m_41619_() || !isItemValid(slot, stack)) return stack;
        ItemStack existing = stacks.get(slot);
        int limit = getStackLimit(slot, stack);
        if (!existing.m_41619_()) limit = ItemStack.m_150942_(stack, existing) ? limit - existing.m_41613_() : 0;
        int moved = Math.min(limit, stack.m_41613_());
        if (moved <= 0) return stack;
        if (!simulate) {
            // Always stores a copy; Forge stores the given stack itself when all of it fits.
            if (existing.m_41619_()) stacks.set(slot, withCount(stack, moved));
            else existing.m_41769_(moved);
            onContentsChanged(slot);
        }
        return moved < stack.m_41613_() ? withCount(stack, stack.m_41613_() - moved) : ItemStack.f_41583_;
    }

    @Override public ItemStack extractItem(int slot, int amount, boolean simulate) {
        ItemStack existing = stacks.get(slot);
        int taken = Math.min(amount, Math.min(existing.m_41613_(), existing.m_41741_()));
        if (existing.m_41619_() || taken <= 0) return ItemStack.f_41583_;
        if (!simulate) {
            stacks.set(slot, taken == existing.m_41613_() ? ItemStack.f_41583_ : withCount(existing, existing.m_41613_() - taken));
            onContentsChanged(slot);
        }
        return withCount(existing, taken);
    }

    public CompoundTag serializeNBT() {
        ListTag items = new ListTag();
        for (int i = 0; i < stacks.size(); i++) {
            CompoundTag item = new CompoundTag();
            item.m_128405_("Slot", i);
            if (!stacks.get(i).m_41619_()) items.add(stacks.get(i).m_41739_(item));
        }
        CompoundTag tag = new CompoundTag();
        tag.m_128365_("Items", items);
        tag.m_128405_("Size", stacks.size());
        return tag;
    }

    public void deserializeNBT(CompoundTag tag) {
        stacks = NonNullList.m_122780_(tag.m_128425_("Size", Tag.TAG_INT) ? tag.m_128451_("Size") : stacks.size(), ItemStack.f_41583_);
        ListTag items = tag.m_128437_("Items", Tag.TAG_COMPOUND);
        for (int i = 0, slot; i < items.size(); i++) {
            if ((slot = items.m_128728_(i).m_128451_("Slot")) >= 0 && slot < stacks.size()) stacks.set(slot, ItemStack.m_41712_(items.m_128728_(i)));
        }
        onLoad();
    }
}
