// Stand-in for the game's net.minecraft.world.item.Items: air, and the registration of the vanilla items.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    public static final Item f_41852_ = new Item(new Item.Properties()); // AIR
    private static boolean bootstrapped;

    /** Stand-in: registers air (the vanilla block items come with Blocks.bootstrap) and the vanilla enchantments; once. */
    public static synchronized void bootstrap() {
        if (bootstrapped) return;
        bootstrapped = true;
        ForgeRegistries.ITEMS.register(new ResourceLocation("minecraft", "air"), f_41852_);
        Enchantments.bootstrap();
    }
}
