// Stand-in for the game's net.minecraft.world.inventory.AbstractContainerMenu: slots, data slots, clicks and syncing.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
    public final NonNullList<Slot> f_38839_ = NonNullList.m_122779_(); // slots
    public final int f_38840_; // containerId
    @Nullable private final MenuType<?> menuType;
    private final List<ContainerData> dataSlots = new ArrayList<>();
    private ItemStack carried = ItemStack.f_41583_;
    @Nullable public AbstractContainerMenu remote; // Stand-in: the client menu this server menu pushes its state to (set by NetworkHooks).

    protected AbstractContainerMenu(@Nullable MenuType<?> menuType, int containerId) {
        this.menuType = menuType;
        this.f_38840_ = containerId;
    }

    public MenuType<?> m_6772_() { // getType
        if (menuType == null) throw new UnsupportedOperationException("Unable to construct this menu by type");
        return menuType;
    }

    protected Slot m_38897_(Slot slot) { // addSlot
        slot.f_40219_ = f_38839_.size();
        f_38839_.add(slot);
        return slot;
    }

    protected void m_38884_(ContainerData data) { dataSlots.add(data); } // addDataSlots
    public Slot m_38853_(int index) { return f_38839_.get(index); } // getSlot
    public void m_6199_(Container container) { m_38946_(); } // slotsChanged
    public abstract boolean m_6875_(Player player); // stillValid
    public abstract ItemStack m_7648_(Player player, int index); // quickMoveStack

    public void m_7511_(int id, int value) { // setData: index runs over the added ContainerData in order.
        for (ContainerData d : dataSlots) {
            if (id < d.m_6499_()) { d.m_8050_(id, value); return; }
            id -= d.m_6499_();
        }
    }

    public void m_38946_() { // broadcastChanges: pushes data values, changed slot contents and the carried stack to the linked client menu.
        if (remote == null) return;
        int id = 0;
        for (ContainerData d : dataSlots) for (int i = 0; i < d.m_6499_(); i++) remote.m_7511_(id++, d.m_6413_(i));
        for (int i = 0; i < Math.min(f_38839_.size(), remote.f_38839_.size()); i++) {
            ItemStack mine = f_38839_.get(i).m_7993_();
            Slot theirs = remote.f_38839_.get(i);
            if (!ItemStack.m_41728_(mine, theirs.m_7993_())) theirs.m_5852_(mine.m_41777_());
        }
        if (!ItemStack.m_41728_(carried, remote.carried)) remote.carried = carried.m_41777_();
    }

    public ItemStack m_142621_() { return carried; } // getCarried
    public void m_142503_(ItemStack stack) { carried = stack; } // setCarried

    /** clicked: PICKUP (button 0 whole stack, 1 half / one) and QUICK_MOVE. */
    public void m_150399_(int slotId, int button, ClickType type, Player player) {
        if (type == ClickType.QUICK_MOVE) {
            if (slotId < 0) return;
            Slot slot = f_38839_.get(slotId);
            ItemStack moved = m_7648_(player, slotId);
            while (!moved.m_41619_() && ItemStack.m_41656_(slot.m_7993_(), moved)) moved = m_7648_(player, slotId);
        } else if (slotId >= 0) {
            Slot slot = f_38839_.get(slotId);
            ItemStack here = slot.m_7993_();
            if (here.m_41619_()) {
                if (!carried.m_41619_()) carried = slot.m_150656_(carried, button == 0 ? carried.m_41613_() : 1);
            } else if (carried.m_41619_()) {
                carried = slot.m_6201_(button == 0 ? here.m_41613_() : (here.m_41613_() + 1) / 2);
                if (!carried.m_41619_()) slot.m_142406_(player, carried);
            } else if (slot.m_5857_(carried)) {
                if (ItemStack.m_150942_(here, carried)) {
                    carried = slot.m_150656_(carried, button == 0 ? carried.m_41613_() : 1);
                } else if (carried.m_41613_() <= slot.m_5866_(carried)) {
                    slot.m_5852_(carried);
                    carried = here;
                }
            } else if (ItemStack.m_150942_(here, carried) && here.m_41613_() + carried.m_41613_() <= carried.m_41741_()) {
                ItemStack taken = slot.m_6201_(here.m_41613_());
                carried.m_41769_(taken.m_41613_());
                slot.m_142406_(player, taken);
            }
            if (carried.m_41619_()) carried = ItemStack.f_41583_;
            slot.m_6654_();
        }
        m_38946_();
    }

    /** moveItemStackTo: merges into matching stacks of slots [start, end), then fills the first empty slot; reverse walks backwards. */
    protected boolean m_38903_(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        if (stack.m_41741_() > 1) {
            for (int i = reverse ? end - 1 : start; !stack.m_41619_() && (reverse ? i >= start : i < end); i += reverse ? -1 : 1) {
                Slot slot = f_38839_.get(i);
                ItemStack here = slot.m_7993_();
                if (here.m_41619_() || !ItemStack.m_150942_(stack, here)) continue;
                int max = slot.m_5866_(here);
                int total = here.m_41613_() + stack.m_41613_();
                if (total <= max) {
                    stack.m_41764_(0);
                    here.m_41764_(total);
                } else if (here.m_41613_() < max) {
                    stack.m_41774_(max - here.m_41613_());
                    here.m_41764_(max);
                } else continue;
                slot.m_6654_();
                moved = true;
            }
        }
        if (!stack.m_41619_()) {
            for (int i = reverse ? end - 1 : start; reverse ? i >= start : i < end; i += reverse ? -1 : 1) {
                Slot slot = f_38839_.get(i);
                if (slot.m_7993_().m_41619_() && slot.m_5857_(stack)) {
                    slot.m_5852_(stack.m_41620_(Math.min(stack.m_41613_(), slot.m_5866_(stack))));
                    slot.m_6654_();
                    moved = true;
                    break;
                }
            }
        }
        return moved;
    }
}
