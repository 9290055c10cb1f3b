// Stand-in for the game's Enchantments (registered by Items.bootstrap).
package net.minecraft.world.item.enchantment;

public class Enchantments {
    public static final Enchantment f_44987_ = new Enchantment();
}
