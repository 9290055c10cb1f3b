// Stand-in for the game's ShapedRecipe: only its JSON item reader.
package net.minecraft.world.item.crafting;

import com.google.gson.*;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;
import net.minecraftforge.registries.ForgeRegistries;

public class ShapedRecipe {
    public static ItemStack m_151274_(JsonObject json) {
        String id = json.has("item") ? json.get("item").getAsString() : "";
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
        // Air is refused with the unknown-item message, where the game reports it as an invalid
        // item.
        if (item == null || item == Items.f_41852_) throw new JsonSyntaxException("Unknown item '" + id + "'");
        int count = json.has("count") ? json.get("count").getAsInt() : 1;
        if (count < 1) throw new JsonSyntaxException("Invalid output count: " + count);
        return new ItemStack(item, count);
    }
}
