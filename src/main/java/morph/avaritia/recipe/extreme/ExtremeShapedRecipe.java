/*
 * Implements shaped crafting for a 9-by-9 grid. The nested serializer turns a JSON pattern of
 * equal-length strings plus a key map into a row-major ingredient list of width times height
 * cells. Over the network it sends width, height, each ingredient and then the result. Matching
 * slides the pattern to every offset where it fits inside the grid and accepts the first offset at
 * which each pattern cell matches its slot and every other slot passes the empty ingredient.
 */
package morph.avaritia.recipe.extreme;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.util.HashMap;
import java.util.Map;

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
 * A shaped recipe of up to 9x9 for the extreme crafting grid (slot index col + row * 9). The
 * pattern may sit anywhere in the grid; every slot outside it must be empty.
 */
public class ExtremeShapedRecipe extends ResultRecipe {

    /**
     * Side length of the extreme grid, with slots indexed col + row * GRID; the shapeless
     * serializer reuses it for its 81-ingredient limit.
     */
    public static final int GRID = 9;

    private final int width;
    private final int height;
    /**
     * Row-major pattern cells, with cell (x, y) at index x + y * width.
     */
    private final NonNullList<Ingredient> ingredients;

    public ExtremeShapedRecipe(ResourceLocation id, int width, int height, NonNullList<Ingredient> ingredients, ItemStack result) {
        super(id, result);
        this.width = width;
        this.height = height;
        this.ingredients = ingredients;
    }

    @Override
    public boolean m_5818_(Container grid, Level level) {
        // Offsets run only while the pattern still fits: a 3-wide, 3-high pattern tries dx and dy
        // from 0 to 6, which is 49 placements.
        for (int dx = 0; dx + width <= GRID; dx++) {
            for (int dy = 0; dy + height <= GRID; dy++) {
                if (matchesAt(grid, dx, dy)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Checks all 81 slots for one placement, so an item outside the pattern makes the placement
     * fail instead of being ignored.
     */
    private boolean matchesAt(Container grid, int dx, int dy) {
        for (int col = 0; col < GRID; col++) {
            for (int row = 0; row < GRID; row++) {
                int x = col - dx;
                int y = row - dy;
                // Slots outside the placed pattern expect the empty ingredient. For example, with
                // width 2 and dx 3, col 5 gives x 2, which is outside, so slot 5 of that row must
                // be empty.
                Ingredient expected = x >= 0 && x < width && y >= 0 && y < height
                        ? ingredients.get(x + y * width) : Ingredient.f_43901_;
                if (!expected.test(grid.m_8020_(col + row * GRID))) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public boolean m_8004_(int gridWidth, int gridHeight) {
        // Compares only the pattern size with the given dimensions; matching itself works over the
        // fixed 9-by-9 indices.
        return width <= gridWidth && height <= gridHeight;
    }

    @Override
    public RecipeSerializer<?> m_7707_() {
        return ModRecipes.EXTREME_SHAPED_SERIALIZER.get();
    }

    @Override
    public RecipeType<?> m_6671_() {
        return ModRecipes.EXTREME_SHAPED_TYPE_OBJ.get();
    }

    public static class Serializer implements RecipeSerializer<ExtremeShapedRecipe> {
        @Override
        public ExtremeShapedRecipe m_6729_(ResourceLocation id, JsonObject json) {
            JsonArray pattern = member(json, "pattern", id).getAsJsonArray();
            int height = pattern.size();
            // Width comes from the first row; every later row is checked against it inside the
            // fill loop.
            int width = height == 0 ? 0 : pattern.get(0).getAsString().length();
            if (height == 0 || height > GRID || width == 0 || width > GRID) {
                throw new JsonParseException("Recipe " + id + ": pattern must be 1 to 9 rows of 1 to 9 keys");
            }
            Map<Character, Ingredient> keys = new HashMap<>();
            // A space means an empty slot unless the key object defines ' ', because the later put
            // overwrites this one.
            keys.put(' ', Ingredient.f_43901_);
            for (Map.Entry<String, JsonElement> entry : member(json, "key", id).getAsJsonObject().entrySet()) {
                // Only the first character of each key name is used, so keys "ab" and "ac" collide
                // and the later entry wins.
                keys.put(entry.getKey().charAt(0), Ingredient.m_43917_(entry.getValue()));
            }
            NonNullList<Ingredient> ingredients = NonNullList.m_122780_(width * height, Ingredient.f_43901_);
            for (int y = 0; y < height; y++) {
                String row = pattern.get(y).getAsString();
                if (row.length() != width) {
                    throw new JsonParseException("Recipe " + id + ": pattern rows differ in width");
                }
                for (int x = 0; x < width; x++) {
                    // Any character missing from the key map aborts loading, and the error message
                    // names that character.
                    Ingredient ingredient = keys.get(row.charAt(x));
                    if (ingredient == null) {
                        throw new JsonParseException("Recipe " + id + ": pattern uses undefined key '" + row.charAt(x) + "'");
                    }
                    ingredients.set(x + y * width, ingredient);
                }
            }
            ItemStack result = ShapedRecipe.m_151274_(member(json, "result", id).getAsJsonObject());
            return new ExtremeShapedRecipe(id, width, height, ingredients, result);
        }

        @Override
        public ExtremeShapedRecipe m_8005_(ResourceLocation id, FriendlyByteBuf buf) {
            // Width and height come first because they size the ingredient list, in the order
            // m_6178_ writes them.
            int width = buf.m_130242_();
            int height = buf.m_130242_();
            NonNullList<Ingredient> ingredients = NonNullList.m_122780_(width * height, Ingredient.f_43901_);
            for (int i = 0; i < ingredients.size(); i++) {
                ingredients.set(i, Ingredient.m_43940_(buf));
            }
            return new ExtremeShapedRecipe(id, width, height, ingredients, buf.m_130267_());
        }

        @Override
        public void m_6178_(FriendlyByteBuf buf, ExtremeShapedRecipe recipe) {
            buf.m_130130_(recipe.width);
            buf.m_130130_(recipe.height);
            for (Ingredient ingredient : recipe.ingredients) {
                ingredient.m_43923_(buf);
            }
            // The result goes last, matching where m_8005_ reads it.
            buf.m_130055_(recipe.result);
        }
    }
}
