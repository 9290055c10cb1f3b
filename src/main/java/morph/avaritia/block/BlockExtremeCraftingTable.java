/*
 * Builds the extreme crafting table's block entity and its menu. Opening goes through
 * BlockMachine, which calls createMenu on the server with the clicked position.
 */
package morph.avaritia.block;

import morph.avaritia.blockentity.BlockEntityDireCraftingTable;
import morph.avaritia.menu.MenuExtremeCrafting;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * The 9x9 crafting table. Its grid lives in the block entity; using it opens the crafting menu.
 */
public class BlockExtremeCraftingTable extends BlockMachine {

    public BlockExtremeCraftingTable(Properties properties) {
        super(properties);
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        // No ticker is supplied for this block, so the block never ticks this entity.
        return new BlockEntityDireCraftingTable(pos, state);
    }

    @Override
    protected AbstractContainerMenu createMenu(int id, Inventory inventory, Level level, BlockPos pos) {
        // The menu gets the position and level, not a block entity as the collector and compressor
        // menus do.
        return new MenuExtremeCrafting(id, inventory, pos, level);
    }
}
