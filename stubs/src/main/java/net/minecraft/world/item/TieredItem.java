// Stand-in for the game's net.minecraft.world.item.TieredItem: an item made of a tier, durable by the tier's uses.
package net.minecraft.world.item;

public class TieredItem extends Item {
    public TieredItem(Tier tier, Properties properties) { super(properties.m_41499_(tier.m_6609_())); }
}
