/*
 * Keeps an 82-slot item inventory for a crafting table block. It saves the inventory under the
 * "Inventory" tag and exposes it both through getItemHandler and as the Forge item handler
 * capability. Every slot change calls m_6596_.
 */
package morph.avaritia.blockentity;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import morph.avaritia.init.ModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;

public class BlockEntityDireCraftingTable extends BlockEntity {

    /**
     * No isItemValid override, so any item can go into any of the 82 slots through the capability.
     */
    private final ItemStackHandler itemHandler = new ItemStackHandler(82) {
        @Override
        protected void onContentsChanged(int slot) {
            m_6596_();
        }
    };

    /**
     * One wrapper serves every capability query and is invalidated in invalidateCaps, so callers
     * holding it learn when the block entity goes away.
     */
    private final LazyOptional<IItemHandler> lazyHandler = LazyOptional.of(() -> itemHandler);

    public BlockEntityDireCraftingTable(BlockPos pos, BlockState blockState) {
        super(ModBlockEntities.EXTREME_CRAFTING_TABLE.get(), pos, blockState);
    }

    public ItemStackHandler getItemHandler() {
        return itemHandler;
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        // Reads the same "Inventory" key that m_183515_ writes, so the two keys must change
        // together.
        itemHandler.deserializeNBT(tag.m_128469_("Inventory"));
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        tag.m_128365_("Inventory", itemHandler.serializeNBT());
    }

    @Override
    @Nonnull
    public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> cap, @Nullable Direction side) {
        // The side is ignored, so every direction gets the whole 82-slot handler; other
        // capabilities go to the parent.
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
