// Stand-in for the game's net.minecraft.world.item.ShovelItem.
package net.minecraft.world.item;

public class ShovelItem extends DiggerItem {
    public ShovelItem(Tier tier, float damage, float attackSpeed, Properties properties) { super(damage, attackSpeed, tier, properties); }
}
