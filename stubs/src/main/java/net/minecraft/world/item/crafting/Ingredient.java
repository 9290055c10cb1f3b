// Stand-in for the game's net.minecraft.world.item.crafting.Ingredient: a set of items a recipe accepts.
package net.minecraft.world.item.crafting;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public class Ingredient implements Predicate<ItemStack> {
    public static final Ingredient f_43901_ = new Ingredient(new ItemStack[0]); // EMPTY

    private final ItemStack[] items;

    protected Ingredient(ItemStack[] items) { this.items = items; }

    public static Ingredient m_43929_(ItemLike... items) { // of(items)
        return m_43927_(Arrays.stream(items).map(ItemStack::new).toArray(ItemStack[]::new));
    }

    public static Ingredient m_43927_(ItemStack... stacks) { // of(stacks)
        ItemStack[] kept = Arrays.stream(stacks).filter(s -> !s.m_41619_()).toArray(ItemStack[]::new);
        return kept.length == 0 ? f_43901_ : new Ingredient(kept);
    }

    public static Ingredient m_43917_(@Nullable JsonElement json) { // fromJson: {"item": "ns:id"} or an array of those.
        if (json == null || json.isJsonNull()) throw new JsonSyntaxException("Item cannot be null");
        List<ItemStack> stacks = new ArrayList<>();
        if (json.isJsonArray()) {
            if (json.getAsJsonArray().isEmpty()) throw new JsonSyntaxException("Item array cannot be empty, at least one item must be defined");
            for (JsonElement e : json.getAsJsonArray()) stacks.add(item(e));
        } else {
            stacks.add(item(json));
        }
        return new Ingredient(stacks.toArray(ItemStack[]::new));
    }

    private static ItemStack item(JsonElement e) {
        if (!e.isJsonObject()) throw new JsonSyntaxException("Expected item to be an object, was " + e);
        JsonObject o = e.getAsJsonObject();
        if (!o.has("item")) throw new JsonSyntaxException("Expected an \"item\" key (tags are not supported here): " + o);
        return new ItemStack(ShapedRecipe.item(o.get("item").getAsString()));
    }

    /** test: an empty ingredient matches only an empty stack; otherwise any listed item matches. */
    @Override public boolean test(@Nullable ItemStack stack) {
        if (stack == null) return false;
        if (m_43947_()) return stack.m_41619_();
        for (ItemStack s : items) if (stack.m_150930_(s.m_41720_())) return true;
        return false;
    }

    public boolean m_43947_() { return items.length == 0; } // isEmpty

    public ItemStack[] m_43908_() { return items; } // getItems

    public void m_43923_(FriendlyByteBuf buf) { // toNetwork: count, then each stack
        buf.m_130130_(items.length);
        for (ItemStack s : items) buf.m_130055_(s);
    }

    public static Ingredient m_43940_(FriendlyByteBuf buf) { // fromNetwork
        ItemStack[] stacks = new ItemStack[buf.m_130242_()];
        for (int i = 0; i < stacks.length; i++) stacks[i] = buf.m_130267_();
        return stacks.length == 0 ? f_43901_ : new Ingredient(stacks);
    }
}
