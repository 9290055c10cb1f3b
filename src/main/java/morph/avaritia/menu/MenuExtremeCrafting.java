/*
 * Lays out a 9×9 crafting table screen and keeps its output stack in step with the grid. Grid and
 * result slots read and write straight through to the block entity's item handler: the grid uses
 * handler slots 0-80 and the result uses 81, and the player's inventory and hotbar come after
 * them. Any change to a grid slot calls updateResult. updateResult checks shaped recipes first,
 * then shapeless ones, and stores the first match in slot 81. Taking the result removes one item
 * from every non-empty grid cell and then recomputes.
 */
package morph.avaritia.menu;

import java.util.List;

import javax.annotation.Nonnull;

import morph.avaritia.blockentity.BlockEntityDireCraftingTable;
import morph.avaritia.init.ModMenus;
import morph.avaritia.init.ModRecipes;
import morph.avaritia.recipe.extreme.ExtremeCraftingContainer;
import morph.avaritia.recipe.extreme.ExtremeShapedRecipe;
import morph.avaritia.recipe.extreme.ExtremeShapelessRecipe;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.items.ItemStackHandler;

/**
 * 9×9 crafting grid (handler slots 0-80) plus a result slot (handler slot 81).
 * The result is recomputed from the extreme shaped and shapeless recipes.
 */
public class MenuExtremeCrafting extends AbstractContainerMenu {

	/**
	 * Menu slot indices follow the order the constructor adds slots. The result comes first, then
	 * 81 grid slots (1-81), then 27 inventory slots (82-108), then 9 hotbar slots (109-117).
	 */
	public static final int RESULT_SLOT = 0;
	public static final int CRAFT_START = 1;  // slots 1-81
	public static final int PLAYER_INV_START = 82;
	public static final int HOTBAR_START = PLAYER_INV_START + 27;

	/**
	 * Null when the block at the position is not a dire crafting table. The menu then works on a
	 * detached 82-slot handler, and updateResult never writes to it.
	 */
	private final BlockEntityDireCraftingTable blockEntity;
	private final Level level;

	// Client constructor
	public MenuExtremeCrafting(int id, Inventory playerInv, FriendlyByteBuf buf) {
		// Reads the block position from the buffer and takes the level from the player reached
		// through playerInv.f_35978_.
		this(id, playerInv, buf.m_130135_(), playerInv.f_35978_.m_9236_());
	}

	public MenuExtremeCrafting(int id, Inventory playerInv, BlockPos pos, Level level) {
		super(ModMenus.EXTREME_CRAFTING.get(), id);
		this.level = level;

		BlockEntity be = level.m_7702_(pos);
		this.blockEntity = be instanceof BlockEntityDireCraftingTable dct ? dct : null;

		// The fallback handler has 82 slots so that grid indices 0-80 and the result index 81 stay
		// in range.
		ItemStackHandler handler = blockEntity != null ? blockEntity.getItemHandler() : new ItemStackHandler(82);

		// Result slot
		this.m_38897_(new ResultSlot(handler, this, 210, 80));

		// 9×9 crafting grid
		for (int row = 0; row < 9; row++) {
			for (int col = 0; col < 9; col++) {
				// Row-major index: row 2, column 3 gives handler slot 21, which is menu slot 22
				// because the result slot comes first.
				int idx = col + row * 9;
				this.m_38897_(new CraftSlot(handler, idx, 12 + col * 18, 8 + row * 18));
			}
		}

		// Player inventory
		for (int row = 0; row < 3; row++) {
			for (int col = 0; col < 9; col++) {
				// Inventory indices 9-35 form the three main rows. Hotbar indices 0-8 are added
				// afterwards, which matches HOTBAR_START.
				this.m_38897_(new Slot(playerInv, col + row * 9 + 9, 39 + col * 18, 174 + row * 18));
			}
		}
		for (int col = 0; col < 9; col++) {
			this.m_38897_(new Slot(playerInv, col, 39 + col * 18, 232));
		}

		// Initial craft result update
		updateResult();
	}

	/**
	 * Passes the container change to the superclass first, then recomputes the output.
	 */
	@Override
	public void m_6199_(@Nonnull Container container) {
		super.m_6199_(container);
		updateResult();
	}

	public void updateResult() {
		// Returns early when the level is null, when level.f_46443_ is true, or when there is no
		// block entity, so slot 81 is written only from the other case.
		if (level == null || level.f_46443_ || blockEntity == null) return;

		ItemStackHandler handler = blockEntity.getItemHandler();
		ExtremeCraftingContainer invWrapper = new ExtremeCraftingContainer(handler, 81);
		// Stays empty if no recipe matches, so the final write also clears a stale result.
		ItemStack result = ItemStack.f_41583_;

		List<ExtremeShapedRecipe> shapedRecipes = level.m_7465_()
				.m_44013_(ModRecipes.EXTREME_SHAPED_TYPE);
		for (ExtremeShapedRecipe recipe : shapedRecipes) {
			if (recipe.m_5818_(invWrapper, level)) {
				result = recipe.m_5874_(invWrapper, level.m_9598_());
				break;
			}
		}

		// Shapeless recipes are tried only when no shaped recipe matched. Within each list the
		// first match found wins.
		if (result.m_41619_()) {
			List<ExtremeShapelessRecipe> shapelessRecipes = level.m_7465_()
					.m_44013_(ModRecipes.EXTREME_SHAPELESS_TYPE);
			for (ExtremeShapelessRecipe recipe : shapelessRecipes) {
				if (recipe.m_5818_(invWrapper, level)) {
					result = recipe.m_5874_(invWrapper, level.m_9598_());
					break;
				}
			}
		}

		// Handler slot 81 holds the crafting result
		handler.setStackInSlot(81, result);
	}

	@Override
	public boolean m_6875_(@Nonnull Player player) {
		// With no block entity the menu stays valid for any player. Otherwise validity comes from
		// m_203195_ on the table position, tested against the player's position with 8.0.
		if (blockEntity == null) return true;
		return blockEntity.m_58899_().m_203195_(player.m_20182_(), 8.0D);
	}

	@Override
	@Nonnull
	public ItemStack m_7648_(@Nonnull Player player, int index) {
		Slot slot = this.f_38839_.get(index);
		if (!slot.m_6657_()) return ItemStack.f_41583_;

		ItemStack slotStack = slot.m_7993_();
		ItemStack copy = slotStack.m_41777_();

		// Result and grid slots move into inventory plus hotbar, main inventory moves to the
		// hotbar, and the hotbar moves to main inventory. Shift-clicking never moves anything into
		// the grid.
		if (index == RESULT_SLOT) {
			if (!this.m_38903_(slotStack, PLAYER_INV_START, HOTBAR_START + 9, true)) {
				return ItemStack.f_41583_;
			}
			slot.m_40234_(slotStack, copy);
		} else if (index >= CRAFT_START && index < PLAYER_INV_START) {
			if (!this.m_38903_(slotStack, PLAYER_INV_START, HOTBAR_START + 9, false)) {
				return ItemStack.f_41583_;
			}
		} else if (index >= PLAYER_INV_START && index < HOTBAR_START) {
			if (!this.m_38903_(slotStack, HOTBAR_START, HOTBAR_START + 9, false)) {
				return ItemStack.f_41583_;
			}
		} else if (index >= HOTBAR_START && index < HOTBAR_START + 9) {
			if (!this.m_38903_(slotStack, PLAYER_INV_START, HOTBAR_START, false)) {
				return ItemStack.f_41583_;
			}
		}

		if (slotStack.m_41619_()) {
			slot.m_5852_(ItemStack.f_41583_);
		} else {
			slot.m_6654_();
		}

		// An unchanged count means nothing moved, so an empty stack is returned instead of the
		// copy.
		if (slotStack.m_41613_() == copy.m_41613_()) {
			return ItemStack.f_41583_;
		}

		// For the result slot this runs ResultSlot.m_142406_, which consumes the grid.
		slot.m_142406_(player, slotStack);
		return copy;
	}

	// ==================== Custom slots ====================

	private class CraftSlot extends Slot {
		private final ItemStackHandler handler;
		private final int handlerSlot;

		/**
		 * Every read, write and limit is overridden to go to the handler at handlerSlot. The
		 * 81-size HandlerContainer given to the superclass only serves inherited behaviour.
		 */
		CraftSlot(ItemStackHandler handler, int slotIndex, int x, int y) {
			super(new HandlerContainer(handler, 81), slotIndex, x, y);
			this.handler = handler;
			this.handlerSlot = slotIndex;
		}

		@Override
		public boolean m_5857_(@Nonnull ItemStack stack) { return true; }

		@Override
		@Nonnull
		public ItemStack m_7993_() { return handler.getStackInSlot(handlerSlot); }

		@Override
		public void m_5852_(@Nonnull ItemStack stack) {
			handler.setStackInSlot(handlerSlot, stack);
			m_6654_();
		}

		/**
		 * Extracts before recomputing so that the result reflects the reduced grid.
		 */
		@Override
		@Nonnull
		public ItemStack m_6201_(int amount) {
			ItemStack extracted = handler.extractItem(handlerSlot, amount, false);
			updateResult();
			return extracted;
		}

		@Override
		public int m_6641_() { return handler.getSlotLimit(handlerSlot); }

		/**
		 * Every change notification on a grid slot recomputes the result, so m_5852_ above
		 * refreshes it as well.
		 */
		@Override
		public void m_6654_() {
			updateResult();
		}
	}

	/**
	 * Shows handler slot 81 and refuses placement. The size-1 container keeps index 0 valid for
	 * the superclass, while the overrides address 81 directly.
	 */
	private class ResultSlot extends Slot {
		private final ItemStackHandler handler;
		private final MenuExtremeCrafting menu;

		ResultSlot(ItemStackHandler handler, MenuExtremeCrafting menu, int x, int y) {
			super(new HandlerContainer(handler, 1), 0, x, y);
			this.handler = handler;
			this.menu = menu;
		}

		@Override
		public boolean m_5857_(@Nonnull ItemStack stack) { return false; }

		@Override
		public void m_5852_(@Nonnull ItemStack stack) { handler.setStackInSlot(81, stack); }

		@Override
		@Nonnull
		public ItemStack m_7993_() { return handler.getStackInSlot(81); }

		@Override
		public boolean m_6657_() { return !handler.getStackInSlot(81).m_41619_(); }

		/**
		 * Ignores amount and always extracts the whole result stack.
		 */
		@Override
		@Nonnull
		public ItemStack m_6201_(int amount) { return handler.extractItem(81, m_7993_().m_41613_(), false); }

		/**
		 * Removes one item from each non-empty grid cell whatever the recipe's pattern. For
		 * example, five cells holding 3 items each become five cells holding 2. It then clears
		 * slot 81 and recomputes, so a craft that still matches shows its result again.
		 */
		@Override
		public void m_142406_(@Nonnull Player player, @Nonnull ItemStack stack) {
			// Consume one of each crafting slot
			for (int i = 0; i < 81; i++) {
				ItemStack s = handler.getStackInSlot(i);
				if (!s.m_41619_()) {
					handler.extractItem(i, 1, false);
				}
			}
			handler.setStackInSlot(81, ItemStack.f_41583_);
			menu.updateResult();
		}
	}

	/**
	 * Adapts an ItemStackHandler to Container by passing index-based reads and writes to it.
	 * m_7983_ always returns false, m_6542_ always returns true, and m_6596_ and m_6211_ do
	 * nothing. size only sets the reported slot count.
	 */
	private static class HandlerContainer implements Container {
		private final ItemStackHandler handler;
		private final int size;
		HandlerContainer(ItemStackHandler handler, int size) {
			this.handler = handler; this.size = size;
		}
		@Override public int m_6643_() { return size; }
		@Override public boolean m_7983_() { return false; }
		@Override public ItemStack m_8020_(int slot) { return handler.getStackInSlot(slot); }
		@Override public ItemStack m_7407_(int slot, int amount) { return handler.extractItem(slot, amount, false); }
		/**
		 * Empties the slot by overwriting it with the empty stack and returns the previous stack.
		 */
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
