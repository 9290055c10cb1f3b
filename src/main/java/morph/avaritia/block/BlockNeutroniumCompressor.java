/*
 * Pairs the compressor block with its block entity, a server-only tick and its menu. Opening goes
 * through BlockMachine, and its serverTicker helper filters the ticker by side and by type.
 */
package morph.avaritia.block;

import morph.avaritia.blockentity.BlockEntityNeutroniumCompressor;
import morph.avaritia.init.ModBlockEntities;
import morph.avaritia.menu.MenuNeutroniumCompressor;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Compresses its input into singularities. Ticks on the server only; using it opens its menu.
 */
public class BlockNeutroniumCompressor extends BlockMachine {

    public BlockNeutroniumCompressor(Properties properties) {
        super(properties);
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new BlockEntityNeutroniumCompressor(pos, state);
    }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
        // The ticker is returned only on the server and only when the type asked for is
        // NEUTRONIUM_COMPRESSOR; otherwise it is null. The level argument is not passed on to
        // tick.
        return serverTicker(level, type, ModBlockEntities.NEUTRONIUM_COMPRESSOR.get(),
                (lvl, pos, st, be) -> BlockEntityNeutroniumCompressor.tick(pos, st, be));
    }

    @Override
    protected AbstractContainerMenu createMenu(int id, Inventory inventory, Level level, BlockPos pos) {
        // Casts whatever block entity sits at pos to the compressor type before building the menu
        // around it.
        return new MenuNeutroniumCompressor(id, inventory, (BlockEntityNeutroniumCompressor) level.m_7702_(pos));
    }
}
