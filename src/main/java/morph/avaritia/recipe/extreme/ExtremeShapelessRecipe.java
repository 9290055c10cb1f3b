/*
 * Implements shapeless crafting over every slot of a container. Matching gathers the non-empty
 * stacks and requires their number to equal the ingredient count. It then searches with
 * backtracking for a one-to-one pairing of ingredients to stacks. The nested serializer reads 1 to
 * 81 JSON ingredients and exchanges them over the network as a count, then the ingredients in
 * order, then the result.
 */
package morph.avaritia.recipe.extreme;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.util.ArrayList;
import java.util.List;

import morph.avaritia.init.ModRecipes;
import morph.avaritia.recipe.ResultRecipe;

import net.minecraft.core.NonNullList;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.ShapedRecipe;
import net.minecraft.world.level.Level;

/**
 * A shapeless recipe for the extreme crafting grid: every non-empty slot is taken by exactly one
 * ingredient, in any order.
 */
public class ExtremeShapelessRecipe extends ResultRecipe {

    /**
     * Ingredients in JSON order; assign gives each one a stack in this order.
     */
    private final NonNullList<Ingredient> ingredients;

    public ExtremeShapelessRecipe(ResourceLocation id, NonNullList<Ingredient> ingredients, ItemStack result) {
        super(id, result);
        this.ingredients = ingredients;
    }

    @Override
    public boolean m_5818_(Container grid, Level level) {
        // Only non-empty stacks are collected, so empty slots are skipped and slot positions do
        // not matter.
        List<ItemStack> stacks = new ArrayList<>();
        for (int i = 0; i < grid.m_6643_(); i++) {
            if (!grid.m_8020_(i).m_41619_()) {
                stacks.add(grid.m_8020_(i));
            }
        }
        // The size check skips the search when counts differ: three ingredients against four
        // filled slots fail at once, because the extra stack could never be paired.
        return stacks.size() == ingredients.size() && assign(stacks, 0, new boolean[stacks.size()]);
    }

    /**
     * Gives ingredient {@code index} and every later one a distinct stack, trying each free stack in
     * turn and stepping back when a later ingredient finds none.
     */
    private boolean assign(List<ItemStack> stacks, int index, boolean[] used) {
        if (index == ingredients.size()) {
            return true;
        }
        // Backtracking matters when ingredients overlap. If ingredient 0 accepts A or B and
        // ingredient 1 accepts only A, taking A first fails at index 1, so A is freed and B is
        // tried.
        for (int i = 0; i < stacks.size(); i++) {
            if (!used[i] && ingredients.get(index).test(stacks.get(i))) {
                used[i] = true;
                if (assign(stacks, index + 1, used)) {
                    return true;
                }
                // Unmarking frees the stack for later candidates once the deeper attempt has
                // failed.
                used[i] = false;
            }
        }
        return false;
    }

    @Override
    public boolean m_8004_(int width, int height) {
        // Only the slot count matters; for example, a 9-by-9 grid holds up to 81 ingredients.
        return width * height >= ingredients.size();
    }

    @Override
    public RecipeSerializer<?> m_7707_() {
        return ModRecipes.EXTREME_SHAPELESS_SERIALIZER.get();
    }

    @Override
    public RecipeType<?> m_6671_() {
        return ModRecipes.EXTREME_SHAPELESS_TYPE_OBJ.get();
    }

    public static class Serializer implements RecipeSerializer<ExtremeShapelessRecipe> {
        @Override
        public ExtremeShapelessRecipe m_6729_(ResourceLocation id, JsonObject json) {
            JsonArray list = member(json, "ingredients", id).getAsJsonArray();
            // The upper bound 81 is GRID * GRID, the extreme grid's slot count.
            if (list.isEmpty() || list.size() > ExtremeShapedRecipe.GRID * ExtremeShapedRecipe.GRID) {
                throw new JsonParseException("Recipe " + id + ": needs 1 to 81 ingredients");
            }
            NonNullList<Ingredient> ingredients = NonNullList.m_122779_();
            for (JsonElement element : list) {
                ingredients.add(Ingredient.m_43917_(element));
            }
            ItemStack result = ShapedRecipe.m_151274_(member(json, "result", id).getAsJsonObject());
            return new ExtremeShapelessRecipe(id, ingredients, result);
        }

        @Override
        public ExtremeShapelessRecipe m_8005_(ResourceLocation id, FriendlyByteBuf buf) {
            // The leading count says how many ingredients follow; m_6178_ writes the list size
            // first for this read.
            int size = buf.m_130242_();
            NonNullList<Ingredient> ingredients = NonNullList.m_122779_();
            for (int i = 0; i < size; i++) {
                ingredients.add(Ingredient.m_43940_(buf));
            }
            return new ExtremeShapelessRecipe(id, ingredients, buf.m_130267_());
        }

        @Override
        public void m_6178_(FriendlyByteBuf buf, ExtremeShapelessRecipe recipe) {
            buf.m_130130_(recipe.ingredients.size());
            for (Ingredient ingredient : recipe.ingredients) {
                ingredient.m_43923_(buf);
            }
            buf.m_130055_(recipe.result);
        }
    }
}
