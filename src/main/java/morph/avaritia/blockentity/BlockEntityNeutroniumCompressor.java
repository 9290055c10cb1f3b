/*
 * Runs a compression machine with input slot 0 and output slot 1, working only on the side where
 * the level's f_46443_ is false. Each tick uses up one input item and advances compressionProgress
 * toward the cost of the matching compressor recipe. That recipe is looked up through the level's
 * recipe manager and cached in currentRecipe. When progress reaches the cost, the recipe's result
 * goes into the output slot. Only the inventory and progress are saved, so the cached recipe is
 * looked up again after loading; getCompressionProgress and getCompressionTarget expose both
 * numbers.
 */
package morph.avaritia.blockentity;

import java.util.List;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import morph.avaritia.init.ModBlockEntities;
import morph.avaritia.init.ModRecipes;
import morph.avaritia.recipe.compressor.CompressorRecipe;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;

public class BlockEntityNeutroniumCompressor extends BlockEntity {

    private final ItemStackHandler itemHandler = new ItemStackHandler(2) {
        @Override
        protected void onContentsChanged(int slot) {
            m_6596_();
        }

        // Only the input slot takes items from outside; the output slot is filled by the tick.
        @Override
        public boolean isItemValid(int slot, @Nonnull ItemStack stack) {
            return slot == 0;
        }
    };

    private final LazyOptional<IItemHandler> lazyHandler = LazyOptional.of(() -> itemHandler);
    /**
     * Counts input items used toward the current recipe and is persisted as "CompressionProgress".
     */
    private int compressionProgress;
    /**
     * Cached match for the input slot; it is not saved and is cleared after each finished output,
     * so the next cycle looks it up again.
     */
    @Nullable
    private CompressorRecipe currentRecipe;

    public BlockEntityNeutroniumCompressor(BlockPos pos, BlockState blockState) {
        super(ModBlockEntities.NEUTRONIUM_COMPRESSOR.get(), pos, blockState);
    }

    public static void tick(BlockPos pos, BlockState state, BlockEntityNeutroniumCompressor be) {
        if (be.f_58857_ == null || be.f_58857_.f_46443_) {
            return;
        }

        ItemStack input = be.itemHandler.getStackInSlot(0);
        if (input.m_41619_()) {
            return;
        }

        // A lookup runs only when nothing is cached or the cached ingredient rejects the current
        // input, which avoids scanning recipes on every tick.
        if (be.currentRecipe == null || !be.currentRecipe.getIngredient().test(input)) {
            CompressorRecipe newRecipe = be.findRecipe(input);
            ResourceLocation oldId = be.currentRecipe != null ? be.currentRecipe.m_6423_() : null;
            ResourceLocation newId = newRecipe != null ? newRecipe.m_6423_() : null;
            // Progress survives a lookup that returns the same recipe id, or the first lookup with
            // nothing cached (after loading); any other change of id, including to no recipe,
            // restarts it.
            if (oldId != null && !Objects.equals(oldId, newId)) {
                be.compressionProgress = 0;
            }
            be.currentRecipe = newRecipe;
        }

        if (be.currentRecipe == null) {
            return;
        }

        ItemStack result = be.currentRecipe.getResult();
        ItemStack output = be.itemHandler.getStackInSlot(1);
        // The tick stops before any input is used when the output holds a different item or has
        // reached its max stack size.
        if (!output.m_41619_() && (!ItemStack.m_150942_(output, result) || output.m_41613_() >= output.m_41741_())) {
            return;
        }

        int cost = be.currentRecipe.getCost();

        // Each tick consumes one input item towards the recipe cost.
        input.m_41774_(1);
        // Replacing the emptied stack through setStackInSlot also triggers onContentsChanged.
        if (input.m_41619_()) {
            be.itemHandler.setStackInSlot(0, ItemStack.f_41583_);
        }

        be.compressionProgress++;
        // Example: with a cost of 300, the 300th item used brings progress to 300. The result's
        // count is then added to the output, and progress and the cached recipe reset.
        if (be.compressionProgress >= cost) {
            if (output.m_41619_()) {
                be.itemHandler.setStackInSlot(1, result.m_41777_());
            } else {
                output.m_41769_(result.m_41613_());
            }
            be.compressionProgress = 0;
            be.currentRecipe = null;
        }
        be.m_6596_();
    }

    /**
     * Clears progress and the cached recipe, calling m_6596_ only if either held a value.
     */
    private void resetProgress() {
        if (compressionProgress != 0 || currentRecipe != null) {
            compressionProgress = 0;
            currentRecipe = null;
            m_6596_();
        }
    }

    @Nullable
    private CompressorRecipe findRecipe(ItemStack input) {
        if (f_58857_ == null) {
            return null;
        }
        SimpleContainer container = new SimpleContainer(input);
        List<CompressorRecipe> recipes = f_58857_.m_7465_().m_44013_(ModRecipes.COMPRESSOR_TYPE);
        for (CompressorRecipe recipe : recipes) {
            if (recipe.m_5818_(container, f_58857_)) {
                return recipe;
            }
        }
        return null;
    }

    public int getCompressionProgress() {
        return compressionProgress;
    }

    /**
     * Returns 0 while nothing is cached, for example after loading, or after an output while the
     * input slot is empty.
     */
    public int getCompressionTarget() {
        return currentRecipe != null ? currentRecipe.getCost() : 0;
    }

    public ItemStack getInputStack() {
        return itemHandler.getStackInSlot(0);
    }

    public ItemStack getOutputStack() {
        return itemHandler.getStackInSlot(1);
    }

    public ItemStackHandler getItemHandler() {
        return itemHandler;
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        itemHandler.deserializeNBT(tag.m_128469_("Inventory"));
        compressionProgress = tag.m_128451_("CompressionProgress");
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        tag.m_128365_("Inventory", itemHandler.serializeNBT());
        tag.m_128405_("CompressionProgress", compressionProgress);
    }

    @Override
    @Nonnull
    public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> cap, @Nullable Direction side) {
        // The side is ignored, so both slots are exposed in every direction, with insertion
        // limited to slot 0 by isItemValid.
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
