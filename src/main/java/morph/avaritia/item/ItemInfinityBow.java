/*
 * A bow that starts drawing on every use without looking for arrows. On release it fires an
 * EntityHeavenArrow whose speed depends on how long it was held.
 */
package morph.avaritia.item;

import morph.avaritia.api.ICosmicRenderItem;
import morph.avaritia.entity.EntityHeavenArrow;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * A bow that needs no arrows; releasing it shoots a heaven arrow.
 */
public class ItemInfinityBow extends BowItem implements ICosmicRenderItem {

    public ItemInfinityBow(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        // No arrow lookup comes first, so drawing starts even with no ammo in the inventory.
        player.m_6672_(hand);
        return InteractionResultHolder.m_19096_(player.m_21120_(hand));
    }

    @Override
    public void m_5551_(ItemStack stack, Level level, LivingEntity shooter, int timeLeft) {
        // The ticks held are m_8105_(stack) minus timeLeft, and BowItem.m_40661_ turns that count
        // into the power.
        float power = BowItem.m_40661_(m_8105_(stack) - timeLeft);
        // A power under 0.1 fires nothing, and the client never spawns the arrow.
        if (power < 0.1F || level.f_46443_) {
            return;
        }
        EntityHeavenArrow arrow = new EntityHeavenArrow(level, shooter);
        // Launch speed is power * 3, so a full 1.0 power shoots at 3.0.
        arrow.m_37251_(shooter, shooter.m_146909_(), shooter.m_146908_(), 0.0F, power * 3.0F, 1.0F);
        // Passes whether power reached 1.0 to m_36762_.
        arrow.m_36762_(power >= 1.0F);
        level.m_7967_(arrow);
    }

    @Override
    public float getMaskOpacity(ItemStack stack, LivingEntity entity) {
        return 1.0F;
    }
}
