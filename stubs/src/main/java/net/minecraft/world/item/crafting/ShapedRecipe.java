// Stand-in for the game's net.minecraft.world.item.crafting.ShapedRecipe: only its JSON item reader.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.registries.ForgeRegistries;

public class ShapedRecipe {
    private ShapedRecipe() {}

    public static ItemStack m_151274_(JsonObject json) { // itemStackFromJson: {"item": "ns:id", "count": n (default 1)}
        if (!json.has("item")) throw new JsonSyntaxException("Missing item, expected to find a string");
        Item item = item(json.get("item").getAsString());
        int count = json.has("count") ? json.get("count").getAsInt() : 1;
        if (count < 1) throw new JsonSyntaxException("Invalid output count: " + count);
        return new ItemStack(item, count);
    }

    static Item item(String id) { // The registered item with this id; unknown ids and air are errors.
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
        if (item == null) throw new JsonSyntaxException("Unknown item '" + id + "'");
        if (item == Items.f_41852_) throw new JsonSyntaxException("Empty ingredient not allowed here");
        return item;
    }
}
