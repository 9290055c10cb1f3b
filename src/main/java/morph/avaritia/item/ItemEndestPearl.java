/*
 * Turns a use of the pearl item into a thrown EntityEndestPearl on the server and uses up one
 * pearl.
 */
package morph.avaritia.item;

import morph.avaritia.entity.EntityEndestPearl;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Using the pearl throws it; where it lands a gaping void opens.
 */
public class ItemEndestPearl extends Item {

    public ItemEndestPearl(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        if (!level.f_46443_) {
            EntityEndestPearl pearl = new EntityEndestPearl(level, player);
            // The thrown entity is given this stack through m_37446_.
            pearl.m_37446_(stack);
            // Aimed from the player's pitch and yaw, with 0.0, 1.5 and 1.0 as the remaining launch
            // arguments.
            pearl.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 1.5F, 1.0F);
            level.m_7967_(pearl);
        }
        // This check and the shrink run on client and server alike, not only on the side where the
        // pearl spawns.
        if (!player.m_150110_().f_35937_) {
            stack.m_41774_(1);
        }
        return InteractionResultHolder.m_19092_(stack, level.f_46443_);
    }
}
