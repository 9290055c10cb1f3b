// Stand-in for the game's net.minecraft.world.item.PickaxeItem.
package net.minecraft.world.item;

public class PickaxeItem extends DiggerItem {
    public PickaxeItem(Tier tier, int damage, float attackSpeed, Properties properties) { super(damage, attackSpeed, tier, properties); }
}
