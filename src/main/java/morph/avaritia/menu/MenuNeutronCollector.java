/*
 * Menu for a neutron collector, with one take-only output slot on the block entity's item handler,
 * then 27 inventory and 9 hotbar slots, plus one synced integer for progress. The client
 * constructor reads the position from the buffer and uses a plain SimpleContainerData. The server
 * constructor passes a ContainerData that reads progress live from the block entity, and both
 * register that data with m_38884_. Shift-clicking acts only on the output slot, moving its stack
 * into the player's inventory and hotbar.
 */
package morph.avaritia.menu;

import javax.annotation.Nonnull;

import morph.avaritia.blockentity.BlockEntityNeutronCollector;
import morph.avaritia.init.ModMenus;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.items.ItemStackHandler;

public class MenuNeutronCollector extends AbstractContainerMenu {

	/**
	 * The output is menu slot 0, the inventory is slots 1-27 and the hotbar is slots 28-36.
	 */
	public static final int OUTPUT_SLOT = 0;
	private static final int PLAYER_INV_START = 1;
	private static final int HOTBAR_START = PLAYER_INV_START + 27;

	/**
	 * Null when no collector is at the position. The menu then uses a detached one-slot handler,
	 * and m_6875_ accepts any player.
	 */
	private final BlockEntityNeutronCollector blockEntity;
	private final ContainerData data;

	private static final int DATA_PROGRESS = 0;
	private static final int DATA_COUNT = 1;

	// Client constructor
	public MenuNeutronCollector(int id, Inventory playerInv, FriendlyByteBuf buf) {
		// The client holds its own DATA_COUNT values instead of reading the block entity.
		this(id, playerInv, buf.m_130135_(), new SimpleContainerData(DATA_COUNT));
	}

	public MenuNeutronCollector(int id, Inventory playerInv, BlockPos pos, ContainerData data) {
		super(ModMenus.NEUTRON_COLLECTOR.get(), id);
		this.data = data;

		Level level = playerInv.f_35978_.m_9236_();
		BlockEntity be = level.m_7702_(pos);
		this.blockEntity = be instanceof BlockEntityNeutronCollector nc ? nc : null;

		ItemStackHandler handler = blockEntity != null
				? blockEntity.getItemHandler()
				: new ItemStackHandler(1);

		// Output slot
		this.m_38897_(new Slot(new HandlerContainer(handler, 1), 0, 80, 35) {
			// Players can take from the output but can never place into it.
			@Override
			public boolean m_5857_(@Nonnull ItemStack stack) {
				return false;
			}
		});

		// Player inventory
		for (int row = 0; row < 3; row++) {
			for (int col = 0; col < 9; col++) {
				this.m_38897_(new Slot(playerInv, col + row * 9 + 9, 8 + col * 18, 84 + row * 18));
			}
		}
		for (int col = 0; col < 9; col++) {
			this.m_38897_(new Slot(playerInv, col, 8 + col * 18, 142));
		}

		this.m_38884_(data);
	}

	// Server constructor
	public MenuNeutronCollector(int id, Inventory playerInv, BlockEntityNeutronCollector be) {
		this(id, playerInv, be.m_58899_(), new ContainerData() {
			// Returns progress for any index and drops writes. DATA_COUNT is 1, so only index 0 is
			// expected.
			@Override public int m_6413_(int i) { return be.getProgress(); }
			@Override public void m_8050_(int i, int v) {}
			@Override public int m_6499_() { return DATA_COUNT; }
		});
	}

	/**
	 * On the server this is live block-entity progress; on the client it is whatever value the
	 * data currently holds.
	 */
	public int getProgress() {
		return this.data.m_6413_(DATA_PROGRESS);
	}

	@Override
	public boolean m_6875_(@Nonnull Player player) {
		if (blockEntity == null) return true;
		// Valid while m_203195_ on the collector's position passes for the player's position with
		// 8.0.
		return blockEntity.m_58899_().m_203195_(player.m_20182_(), 8.0D);
	}

	@Override
	@Nonnull
	public ItemStack m_7648_(@Nonnull Player player, int index) {
		Slot slot = this.f_38839_.get(index);
		if (!slot.m_6657_()) return ItemStack.f_41583_;

		ItemStack stack = slot.m_7993_();
		ItemStack copy = stack.m_41777_();

		// Only the output slot moves. A shift-click from the inventory or hotbar returns empty and
		// leaves the stack where it is.
		if (index == OUTPUT_SLOT) {
			if (!this.m_38903_(stack, PLAYER_INV_START, HOTBAR_START + 9, true)) {
				return ItemStack.f_41583_;
			}
			slot.m_40234_(stack, copy);
		} else {
			return ItemStack.f_41583_;
		}

		if (stack.m_41619_()) {
			slot.m_5852_(ItemStack.f_41583_);
		} else {
			slot.m_6654_();
		}

		// An unchanged count means nothing was moved, so empty is returned rather than the copy.
		if (stack.m_41613_() == copy.m_41613_()) {
			return ItemStack.f_41583_;
		}

		// Called only after a real move, with the stack that remains in the output slot.
		slot.m_142406_(player, stack);
		return copy;
	}

	private static class HandlerContainer implements Container {
		private final ItemStackHandler handler;
		private final int size;
		HandlerContainer(ItemStackHandler handler, int size) {
			this.handler = handler;
			this.size = size;
		}
		@Override public int m_6643_() { return size; }
		@Override public boolean m_7983_() { return false; }
		@Override public ItemStack m_8020_(int slot) { return handler.getStackInSlot(slot); }
		@Override public ItemStack m_7407_(int slot, int amount) { return handler.extractItem(slot, amount, false); }
		@Override public ItemStack m_8016_(int slot) {
			ItemStack s = handler.getStackInSlot(slot);
			handler.setStackInSlot(slot, ItemStack.f_41583_);
			return s;
		}
		@Override public void m_6836_(int slot, @Nonnull ItemStack stack) { handler.setStackInSlot(slot, stack); }
		@Override public void m_6596_() {}
		@Override public boolean m_6542_(@Nonnull Player player) { return true; }
		@Override public void m_6211_() {}
	}
}
