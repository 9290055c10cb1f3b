// Stand-in for the game's net.minecraft.world.item.enchantment.Enchantments: the vanilla enchantments the mod names.
package net.minecraft.world.item.enchantment;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Enchantments {
    public static final Enchantment f_44987_ = new Enchantment(); // BLOCK_FORTUNE
    private static boolean bootstrapped;

    public static synchronized void bootstrap() { // Stand-in: registers them under "minecraft"; once (Items.bootstrap calls it).
        if (bootstrapped) return;
        bootstrapped = true;
        ForgeRegistries.ENCHANTMENTS.register(new ResourceLocation("minecraft", "fortune"), f_44987_);
    }
}
