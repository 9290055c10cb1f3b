// Stand-in for the game's net.minecraft.world.item.DiggerItem: a tiered tool.
package net.minecraft.world.item;

public class DiggerItem extends TieredItem {
    public DiggerItem(float damage, float attackSpeed, Tier tier, Properties properties) { super(tier, properties); }
}
