// Stand-in for the game's Ingredient.
package net.minecraft.world.item.crafting;

import java.util.function.Predicate;

import com.google.gson.*;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.item.ItemStack;

public class Ingredient implements Predicate<ItemStack> {
    public static final Ingredient f_43901_ = new Ingredient();
    private final ItemStack[] items;
    private Ingredient(ItemStack... items) { this.items = items; }

    // fromJson: {"item": "ns:id"} or a non-empty array of those (no tags).
    public static Ingredient m_43917_(JsonElement json) {
        JsonArray all = json.isJsonArray() ? json.getAsJsonArray() : new JsonArray();
        if (!json.isJsonArray()) all.add(json);
        if (all.isEmpty()) throw new JsonSyntaxException("Item array cannot be empty");
        ItemStack[] stacks = new ItemStack[all.size()];
        // Each entry goes through the result-stack reader, so a "count" below 1 throws here; the
        // game reads only the item for an ingredient and ignores any count.
        for (int i = 0; i < stacks.length; i++) stacks[i] = ShapedRecipe.m_151274_(all.get(i).getAsJsonObject());
        return new Ingredient(stacks);
    }

    // An empty ingredient matches only an empty stack.
    @Override public boolean test(ItemStack stack) {
        if (m_43947_()) return stack != null && stack.m_41619_();
        for (ItemStack s : items) if (stack != null && stack.m_150930_(s.m_41720_())) return true;
        return false;
    }
    public boolean m_43947_() { return items.length == 0; }

    public void m_43923_(FriendlyByteBuf buf) {
        buf.m_130130_(items.length);
        for (ItemStack s : items) buf.m_130055_(s);
    }

    public static Ingredient m_43940_(FriendlyByteBuf buf) {
        ItemStack[] stacks = new ItemStack[buf.m_130242_()];
        for (int i = 0; i < stacks.length; i++) stacks[i] = buf.m_130267_();
        return stacks.length == 0 ? f_43901_ : new Ingredient(stacks);
    }
}
