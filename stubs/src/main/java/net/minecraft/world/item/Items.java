// Stand-in for the game's Items: air, and the registration of the vanilla items.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    public static final Item f_41852_ = new Item(new Item.Properties());
    private static boolean done;

    // Stand-in: registers air and the vanilla enchantments, once.
    public static synchronized void bootstrap() {
        if (done) return;
        done = true;
        ForgeRegistries.ITEMS.register(new ResourceLocation("minecraft", "air"), f_41852_);
        ForgeRegistries.ENCHANTMENTS.register(new ResourceLocation("minecraft", "fortune"), Enchantments.f_44987_);
    }
}
