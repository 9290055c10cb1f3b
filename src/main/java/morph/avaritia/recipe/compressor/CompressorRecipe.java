/*
 * Describes a compressor recipe as an ingredient, a result stack and an item count. The nested
 * serializer builds it from JSON on load or from a network buffer, and writes it back in the same
 * order it reads. Matching looks only at the container's slot 0 and accepts any grid size, so the
 * container's layout plays no part. The cost is carried as data: the matching code here never
 * compares it with the stack count.
 */
package morph.avaritia.recipe.compressor;

import com.google.gson.JsonObject;

import morph.avaritia.init.ModRecipes;
import morph.avaritia.recipe.ResultRecipe;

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
 * Compresses {@code cost} input items, one a tick, into one result stack. Matches on the
 * container's first slot.
 */
public class CompressorRecipe extends ResultRecipe {

    private final Ingredient ingredient;
    /**
     * The number of input items per result, taken from the JSON "cost" member with no range check,
     * so zero or negative values pass through.
     */
    private final int cost;

    public CompressorRecipe(ResourceLocation id, Ingredient ingredient, ItemStack result, int cost) {
        super(id, result);
        this.ingredient = ingredient;
        this.cost = cost;
    }

    public Ingredient getIngredient() {
        return ingredient;
    }

    public ItemStack getResult() {
        return result;
    }

    public int getCost() {
        return cost;
    }

    @Override
    public boolean m_5818_(Container container, Level level) {
        // Only slot 0 is tested, so a container holding the ingredient in any other slot does not
        // match.
        return ingredient.test(container.m_8020_(0));
    }

    @Override
    public boolean m_8004_(int width, int height) {
        // Accepts any dimensions because the recipe uses no shaped grid.
        return true;
    }

    @Override
    public RecipeSerializer<?> m_7707_() {
        return ModRecipes.COMPRESSOR_SERIALIZER.get();
    }

    @Override
    public RecipeType<?> m_6671_() {
        return ModRecipes.COMPRESSOR_TYPE_OBJ.get();
    }

    public static class Serializer implements RecipeSerializer<CompressorRecipe> {
        @Override
        public CompressorRecipe m_6729_(ResourceLocation id, JsonObject json) {
            Ingredient ingredient = Ingredient.m_43917_(member(json, "ingredient", id));
            ItemStack result = ShapedRecipe.m_151274_(member(json, "result", id).getAsJsonObject());
            // getAsInt throws on a non-numeric value, so a malformed cost aborts loading of this
            // recipe.
            int cost = member(json, "cost", id).getAsInt();
            return new CompressorRecipe(id, ingredient, result, cost);
        }

        @Override
        public CompressorRecipe m_8005_(ResourceLocation id, FriendlyByteBuf buf) {
            Ingredient ingredient = Ingredient.m_43940_(buf);
            ItemStack result = buf.m_130267_();
            // Reads follow the order m_6178_ writes: the ingredient, then the result stack, then
            // the cost last.
            return new CompressorRecipe(id, ingredient, result, buf.m_130242_());
        }

        @Override
        public void m_6178_(FriendlyByteBuf buf, CompressorRecipe recipe) {
            recipe.ingredient.m_43923_(buf);
            buf.m_130055_(recipe.result);
            buf.m_130130_(recipe.cost);
        }
    }
}
