/*
 * Counts ticks on the side where the level's f_46443_ is false and adds one neutron pile to a
 * single slot each time the count reaches PRODUCTION_TICKS. The static tick method drives the
 * counter and asks canWork whether the slot has room. The counter and the slot persist under
 * "Progress" and "Inventory". The slot can be read through the item handler capability, but
 * insertion from outside is refused because isItemValid returns false for every stack.
 */
package morph.avaritia.blockentity;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import morph.avaritia.init.ModBlockEntities;
import morph.avaritia.init.ModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;

public class BlockEntityNeutronCollector extends BlockEntity {

    // Ticks needed to produce one neutron pile.
    public static final int PRODUCTION_TICKS = 7111;

    /**
     * Tick fills this slot with setStackInSlot or by growing the held stack directly, so those
     * writes bypass the isItemValid check.
     */
    private final ItemStackHandler itemHandler = new ItemStackHandler(1) {
        @Override
        protected void onContentsChanged(int slot) {
            m_6596_();
        }

        @Override
        public boolean isItemValid(int slot, @Nonnull ItemStack stack) {
            return false;
        }
    };

    private final LazyOptional<IItemHandler> lazyHandler = LazyOptional.of(() -> itemHandler);
    /**
     * Ticks accumulated toward the next pile; it is set back to 0 after each pile and whenever
     * canWork fails.
     */
    private int progress;

    public BlockEntityNeutronCollector(BlockPos pos, BlockState blockState) {
        super(ModBlockEntities.NEUTRON_COLLECTOR.get(), pos, blockState);
    }

    public static void tick(BlockPos pos, BlockState state, BlockEntityNeutronCollector be) {
        // Nothing happens without a level or when its f_46443_ flag is set.
        if (be.m_58904_() == null || be.m_58904_().f_46443_) {
            return;
        }
        // A slot holding 64 stops work and throws away partial progress, so counting starts again
        // from zero once items are taken out.
        if (!be.canWork()) {
            be.progress = 0;
            return;
        }
        be.progress++;
        // Example: progress at 7110 becomes 7111, meets PRODUCTION_TICKS, and one pile is placed
        // or added before the counter returns to 0.
        if (be.progress >= PRODUCTION_TICKS) {
            ItemStack neutrons = be.itemHandler.getStackInSlot(0);
            ItemStack pile = new ItemStack(ModItems.NEUTRON_PILE.get());
            if (neutrons.m_41619_()) {
                be.itemHandler.setStackInSlot(0, pile.m_41777_());
            } else if (ItemStack.m_150942_(neutrons, pile) && neutrons.m_41613_() < 64) {
                neutrons.m_41769_(1);
            }
            be.progress = 0;
        }
        // Runs on every working tick, not only when a pile is made, because progress itself
        // changes each tick and m_183515_ writes it.
        be.m_6596_();
    }

    private boolean canWork() {
        ItemStack neutrons = itemHandler.getStackInSlot(0);
        return neutrons.m_41619_() || neutrons.m_41613_() < 64;
    }

    public int getProgress() {
        return progress;
    }

    public ItemStackHandler getItemHandler() {
        return itemHandler;
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        itemHandler.deserializeNBT(tag.m_128469_("Inventory"));
        progress = tag.m_128451_("Progress");
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        tag.m_128365_("Inventory", itemHandler.serializeNBT());
        tag.m_128405_("Progress", progress);
    }

    @Override
    @Nonnull
    public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> cap, @Nullable Direction side) {
        if (cap == ForgeCapabilities.ITEM_HANDLER) {
            return lazyHandler.cast();
        }
        return super.getCapability(cap, side);
    }

    @Override
    public void invalidateCaps() {
        super.invalidateCaps();
        lazyHandler.invalidate();
    }
}
