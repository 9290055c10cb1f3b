package morph.avaritia.item;

import morph.avaritia.api.ICosmicRenderItem;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/**
 * Holds items in its tag under "clusteritems"; 4096 items make a full cluster.
 */
public class ItemMatterCluster extends Item implements ICosmicRenderItem {

    private static final String ITEMS_TAG = "clusteritems";

    public ItemMatterCluster(Properties properties) {
        super(properties);
    }

    /**
     * The number of items the cluster's tag holds, counted over every stored stack.
     */
    public static int getClusterSize(ItemStack stack) {
        if (!stack.m_41782_()) {
            return 0;
        }
        ListTag stored = stack.m_41783_().m_128437_(ITEMS_TAG, 10);
        int size = 0;
        for (int i = 0; i < stored.size(); i++) {
            CompoundTag entry = stored.m_128728_(i);
            size += entry.m_128451_("Count");
        }
        return size;
    }

    @Override
    public float getMaskOpacity(ItemStack stack, LivingEntity entity) {
        return 1.0F;
    }
}
