package morph.avaritia.item;

import morph.avaritia.init.ModGameRules;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Sneak-use toggles the boolean "destroyer" tag. In destroyer mode, breaking a block also destroys
 * the shovel-mineable blocks within 2 of it, and stone-type ones only when the game rule
 * avaritia_shovelDestroyStone is true.
 */
public class ItemInfinityShovel extends ShovelItem {

    private static final int RADIUS = 2;

    public ItemInfinityShovel(Properties properties) {
        super(Tiers.NETHERITE, 1.5F, -3.0F, properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        if (player.m_6144_()) {
            return ItemInfinityPickaxe.toggleMode(level, player.m_21120_(hand), "destroyer");
        }
        return super.m_7203_(level, player, hand);
    }

    @Override
    public boolean onBlockStartBreak(ItemStack stack, BlockPos pos, Player player) {
        Level level = player.m_9236_();
        if (level.f_46443_ || !stack.m_41782_() || !stack.m_41783_().m_128471_("destroyer")) {
            return false;
        }
        boolean destroyStone = level.m_46469_().m_46207_(ModGameRules.SHOVEL_DESTROY_STONE);
        for (BlockPos target : BlockPos.m_121940_(pos.m_7918_(-RADIUS, -RADIUS, -RADIUS), pos.m_7918_(RADIUS, RADIUS, RADIUS))) {
            BlockState state = level.m_8055_(target);
            if (!target.equals(pos) && (state.m_204336_(BlockTags.f_144283_)
                    || (destroyStone && state.m_204336_(BlockTags.f_13061_)))) {
                level.m_46961_(target, false);
            }
        }
        // The broken block itself still goes through the normal break.
        return false;
    }
}
