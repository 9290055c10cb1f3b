package morph.avaritia.recipe;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Recipe;

/**
 * A recipe with an id and one result stack; crafting hands out a copy of the result.
 */
public abstract class ResultRecipe implements Recipe<Container> {

    protected final ResourceLocation id;
    protected final ItemStack result;

    protected ResultRecipe(ResourceLocation id, ItemStack result) {
        this.id = id;
        this.result = result;
    }

    @Override
    public ItemStack m_5874_(Container container, RegistryAccess access) {
        return result.m_41777_();
    }

    @Override
    public ItemStack m_8043_(RegistryAccess access) {
        return result;
    }

    @Override
    public ResourceLocation m_6423_() {
        return id;
    }

    /**
     * Returns the named member of a recipe's JSON, or fails naming the recipe and the member.
     */
    public static JsonElement member(JsonObject json, String name, ResourceLocation id) {
        if (!json.has(name)) {
            throw new JsonParseException("Recipe " + id + " is missing '" + name + "'");
        }
        return json.get(name);
    }
}
