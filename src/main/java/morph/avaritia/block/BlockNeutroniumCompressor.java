package morph.avaritia.block;

import morph.avaritia.blockentity.BlockEntityNeutroniumCompressor;
import morph.avaritia.init.ModBlockEntities;
import morph.avaritia.menu.MenuNeutroniumCompressor;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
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
 * Compresses its input into singularities. Ticks on the server only; using it opens its menu.
 */
public class BlockNeutroniumCompressor extends Block implements EntityBlock {

    public BlockNeutroniumCompressor(Properties properties) {
        super(properties);
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new BlockEntityNeutroniumCompressor(pos, state);
    }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
        if (level.f_46443_ || type != ModBlockEntities.NEUTRONIUM_COMPRESSOR.get()) {
            return null;
        }
        return (lvl, pos, st, be) -> BlockEntityNeutroniumCompressor.tick(pos, st, (BlockEntityNeutroniumCompressor) be);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        if (!level.f_46443_ && player instanceof ServerPlayer serverPlayer
                && level.m_7702_(pos) instanceof BlockEntityNeutroniumCompressor compressor) {
            NetworkHooks.openScreen(serverPlayer, new SimpleMenuProvider(
                    (id, inv, p) -> new MenuNeutroniumCompressor(id, inv, compressor), m_49954_()), pos);
        }
        return InteractionResult.m_19078_(level.f_46443_);
    }
}
