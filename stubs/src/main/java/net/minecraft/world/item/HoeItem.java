// Stand-in for the game's net.minecraft.world.item.HoeItem.
package net.minecraft.world.item;

public class HoeItem extends DiggerItem {
    public HoeItem(Tier tier, int damage, float attackSpeed, Properties properties) { super(damage, attackSpeed, tier, properties); }
}
