// Stand-in for the game's BowItem.
package net.minecraft.world.item;

public class BowItem extends Item {
    /**
     * Releasing fires no arrow here, unlike the game's bow.
     */
    public BowItem(Properties properties) { super(properties); }

    public static float m_40661_(int ticks) {
        float f = ticks / 20.0F;
        return Math.min((f * f + f * 2.0F) / 3.0F, 1.0F);
    }

    @Override public int m_8105_(ItemStack stack) { return 72000; }
}
