// Stand-in for the game's net.minecraft.world.item.SwordItem.
package net.minecraft.world.item;

public class SwordItem extends TieredItem {
    public SwordItem(Tier tier, int damage, float attackSpeed, Properties properties) { super(tier, properties); }
}
