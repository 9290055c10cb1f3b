package morph.avaritia.api;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

/**
 * Items drawn with a cosmic mask pass. The opacity scales the mask's alpha; 1 draws it fully.
 */
public interface ICosmicRenderItem {
    float getMaskOpacity(ItemStack stack, LivingEntity entity);
}
