package morph.avaritia.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.level.Level;

/**
 * Sneak-use toggles the boolean "hammer" tag that the client's hammer property reads.
 */
public class ItemInfinityPickaxe extends PickaxeItem {

    public ItemInfinityPickaxe(Properties properties) {
        super(Tiers.NETHERITE, 1, -2.8F, properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        if (player.m_6144_()) {
            return toggleMode(level, player.m_21120_(hand), "hammer");
        }
        return super.m_7203_(level, player, hand);
    }

    /**
     * Flips the named boolean tag on the held stack; shared by the pickaxe and the shovel.
     */
    static InteractionResultHolder<ItemStack> toggleMode(Level level, ItemStack stack, String key) {
        stack.m_41784_().m_128379_(key, !stack.m_41784_().m_128471_(key));
        return InteractionResultHolder.m_19092_(stack, level.f_46443_);
    }
}
