// Stand-in for the game's AbstractContainerMenu: slots, data slots, clicks and syncing.
package net.minecraft.world.inventory;

import java.util.*;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
    public final NonNullList<Slot> f_38839_ = NonNullList.m_122779_();
    private final MenuType<?> menuType;
    private final List<ContainerData> data = new ArrayList<>();
    private ItemStack carried = ItemStack.f_41583_;
    public AbstractContainerMenu remote; // stand-in: the linked client menu

    protected AbstractContainerMenu(MenuType<?> menuType, int containerId) { this.menuType = menuType; }
    public MenuType<?> m_6772_() { return menuType; }
    protected void m_38884_(ContainerData d) { data.add(d); }
    public void m_6199_(Container container) { m_38946_(); }
    public abstract boolean m_6875_(Player player);
    public abstract ItemStack m_7648_(Player player, int index);

    protected Slot m_38897_(Slot slot) {
        f_38839_.add(slot);
        return slot;
    }

    public void m_7511_(int id, int value) {
        for (ContainerData d : data) {
            if (id < d.m_6499_()) { d.m_8050_(id, value); return; }
            id -= d.m_6499_();
        }
    }

    // Pushes data, changed slots and the carried stack to the client menu.
    public void m_38946_() {
        // Without a linked client menu nothing is sent here, while the game sends changes through
        // the player's synchronizer.
        if (remote == null) return;
        int id = 0;
        for (ContainerData d : data) for (int i = 0; i < d.m_6499_(); i++) remote.m_7511_(id++, d.m_6413_(i));
        for (int i = 0; i < Math.min(f_38839_.size(), remote.f_38839_.size()); i++) {
            ItemStack mine = f_38839_.get(i).m_7993_();
            if (!ItemStack.m_41728_(mine, remote.f_38839_.get(i).m_7993_())) remote.f_38839_.get(i).m_5852_(mine.m_41777_());
        }
        if (!ItemStack.m_41728_(carried, remote.carried)) remote.carried = carried.m_41777_();
    }

    // PICKUP: button 0 the whole stack, 1 half (taking) or one (placing); QUICK_MOVE repeats while it moves.
    public void m_150399_(int slotId, int button, ClickType type, Player player) {
        // A click outside the slots (a negative id) does nothing here, while the game drops the
        // carried stack when the click lands outside the window.
        if (slotId < 0) return;
        Slot slot = f_38839_.get(slotId);
        ItemStack here = slot.m_7993_();
        if (type == ClickType.QUICK_MOVE) {
            for (ItemStack moved = m_7648_(player, slotId); !moved.m_41619_() && ItemStack.m_41656_(slot.m_7993_(), moved); ) moved = m_7648_(player, slotId);
        } else if (here.m_41619_()) {
            carried = slot.m_150656_(carried, button == 0 ? carried.m_41613_() : 1);
        } else if (carried.m_41619_()) {
            carried = slot.m_6201_(button == 0 ? here.m_41613_() : (here.m_41613_() + 1) / 2);
            if (!carried.m_41619_()) slot.m_142406_(player, carried);
        } else if (slot.m_5857_(carried)) {
            if (ItemStack.m_150942_(here, carried)) carried = slot.m_150656_(carried, button == 0 ? carried.m_41613_() : 1);
            else if (carried.m_41613_() <= slot.m_5866_(carried)) { slot.m_5852_(carried); carried = here; }
        } else if (ItemStack.m_150942_(here, carried) && here.m_41613_() + carried.m_41613_() <= carried.m_41741_()) {
            ItemStack taken = slot.m_6201_(here.m_41613_());
            carried.m_41769_(taken.m_41613_());
            slot.m_142406_(player, taken);
        }
        if (type == ClickType.PICKUP) slot.m_6654_();
        if (carried.m_41619_()) carried = ItemStack.f_41583_;
        m_38946_();
    }

    // Merges into matching stacks in [start, end), then fills the first empty slot that takes it.
    protected boolean m_38903_(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        int step = reverse ? -1 : 1, first = reverse ? end - 1 : start;
        for (int i = first; stack.m_41741_() > 1 && !stack.m_41619_() && i >= start && i < end; i += step) {
            Slot slot = f_38839_.get(i);
            ItemStack here = slot.m_7993_();
            int max = slot.m_5866_(here);
            if (here.m_41619_() || !ItemStack.m_150942_(stack, here) || here.m_41613_() >= max) continue;
            int n = Math.min(stack.m_41613_(), max - here.m_41613_());
            stack.m_41774_(n);
            here.m_41769_(n);
            slot.m_6654_();
            moved = true;
        }
        for (int i = first; !stack.m_41619_() && i >= start && i < end; i += step) {
            Slot slot = f_38839_.get(i);
            if (slot.m_7993_().m_41619_() && slot.m_5857_(stack)) {
                slot.m_5852_(stack.m_41620_(slot.m_5866_(stack)));
                return true;
            }
        }
        return moved;
    }
}
