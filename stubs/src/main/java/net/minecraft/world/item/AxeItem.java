// Stand-in for the game's net.minecraft.world.item.AxeItem.
package net.minecraft.world.item;

public class AxeItem extends DiggerItem {
    public AxeItem(Tier tier, float damage, float attackSpeed, Properties properties) { super(damage, attackSpeed, tier, properties); }
}
