/*
 * Pairs the neutron collector block with its block entity, its server tick and its menu.
 * BlockMachine opens the menu on use, and its serverTicker helper decides whether a ticker is
 * handed back, so tick runs only server-side for this type.
 */
package morph.avaritia.block;

import morph.avaritia.blockentity.BlockEntityNeutronCollector;
import morph.avaritia.init.ModBlockEntities;
import morph.avaritia.menu.MenuNeutronCollector;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Makes neutron piles over time. Ticks on the server only; using it opens its menu.
 */
public class BlockNeutronCollector extends BlockMachine {

    public BlockNeutronCollector(Properties properties) {
        super(properties);
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new BlockEntityNeutronCollector(pos, state);
    }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
        // serverTicker yields null on the client or for any type other than NEUTRON_COLLECTOR. The
        // lambda drops the level because tick takes only position, state and entity.
        return serverTicker(level, type, ModBlockEntities.NEUTRON_COLLECTOR.get(),
                (lvl, pos, st, be) -> BlockEntityNeutronCollector.tick(pos, st, be));
    }

    @Override
    protected AbstractContainerMenu createMenu(int id, Inventory inventory, Level level, BlockPos pos) {
        // The block entity at pos is cast directly, so the menu expects this block's own entity to
        // be there.
        return new MenuNeutronCollector(id, inventory, (BlockEntityNeutronCollector) level.m_7702_(pos));
    }
}
