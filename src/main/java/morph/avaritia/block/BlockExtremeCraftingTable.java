package morph.avaritia.block;

import morph.avaritia.blockentity.BlockEntityDireCraftingTable;
import morph.avaritia.menu.MenuExtremeCrafting;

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
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;

/**
 * The 9x9 crafting table. Its grid lives in the block entity; using it opens the crafting menu.
 */
public class BlockExtremeCraftingTable extends Block implements EntityBlock {

    public BlockExtremeCraftingTable(Properties properties) {
        super(properties);
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new BlockEntityDireCraftingTable(pos, state);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        if (!level.f_46443_ && player instanceof ServerPlayer serverPlayer) {
            NetworkHooks.openScreen(serverPlayer, new SimpleMenuProvider(
                    (id, inv, p) -> new MenuExtremeCrafting(id, inv, pos, level), m_49954_()), pos);
        }
        return InteractionResult.m_19078_(level.f_46443_);
    }
}
