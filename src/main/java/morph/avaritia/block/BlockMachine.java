package morph.avaritia.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;

/**
 * A block with a block entity whose use opens its menu on the server, through Forge's
 * NetworkHooks with the block position as the extra data.
 */
public abstract class BlockMachine extends Block implements EntityBlock {

    protected BlockMachine(Properties properties) {
        super(properties);
    }

    /** Builds the server side of this block's menu. */
    protected abstract AbstractContainerMenu createMenu(int id, Inventory inventory, Level level, BlockPos pos);

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        if (!level.f_46443_ && player instanceof ServerPlayer serverPlayer) {
            NetworkHooks.openScreen(serverPlayer, new SimpleMenuProvider(
                    (id, inv, p) -> createMenu(id, inv, level, pos), m_49954_()), pos);
        }
        return InteractionResult.m_19078_(level.f_46443_);
    }

    /**
     * The ticker for {@code served} block entities, on the server only; null for any other type.
     */
    @SuppressWarnings("unchecked")
    protected static <T extends BlockEntity, E extends BlockEntity> BlockEntityTicker<T> serverTicker(
            Level level, BlockEntityType<T> type, BlockEntityType<E> served, BlockEntityTicker<E> ticker) {
        return level.f_46443_ || type != served ? null : (BlockEntityTicker<T>) ticker;
    }
}
