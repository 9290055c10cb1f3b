/*
 * Defines a netherite-tier sword item that reports a fixed mask opacity of 1.0 through
 * ICosmicRenderItem, so cosmic renderers draw its mask fully opaque.
 */
package morph.avaritia.item;

import morph.avaritia.api.ICosmicRenderItem;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;

/**
 * The infinity sword; drawn with its cosmic mask at full opacity.
 */
public class ItemInfinitySword extends SwordItem implements ICosmicRenderItem {

    public ItemInfinitySword(Properties properties) {
        // The 1000 is the attack bonus added on top of the netherite tier's damage.
        super(Tiers.NETHERITE, 1000, -2.4F, properties);
    }

    @Override
    public float getMaskOpacity(ItemStack stack, LivingEntity entity) {
        return 1.0F;
    }
}
