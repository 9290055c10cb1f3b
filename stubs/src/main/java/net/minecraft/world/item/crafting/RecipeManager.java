// Stand-in for the game's RecipeManager: recipes read from the class path's data.
package net.minecraft.world.item.crafting;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;

import com.google.gson.*;
import com.mojang.logging.LogUtils;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraftforge.registries.ForgeRegistries;
import standin.Resources;

public class RecipeManager {
    private final Map<ResourceLocation, Recipe<?>> byName = new LinkedHashMap<>();

    // Stand-in: reads data/*/recipes/**.json on the class path through the serializer its "type" names.
    public void load() {
        byName.clear();
        for (String path : Resources.find("data/*/recipes/**.json")) {
            int cut = path.indexOf("/recipes/");
            ResourceLocation id = null;
            try (Reader r = new InputStreamReader(Resources.open(path), StandardCharsets.UTF_8)) {
                id = new ResourceLocation(path.substring(5, cut), path.substring(cut + 9, path.length() - 5));
                // Forge's "conditions" entry is not checked, so a recipe the game would skip is
                // still handed to its serializer and kept here.
                JsonObject json = JsonParser.parseReader(r).getAsJsonObject();
                String type = json.has("type") ? json.get("type").getAsString() : "";
                RecipeSerializer<?> serializer = ForgeRegistries.RECIPE_SERIALIZERS.getValue(new ResourceLocation(type));
                if (serializer == null) throw new JsonSyntaxException("Invalid or unsupported recipe type '" + type + "'");
                byName.put(id, serializer.m_6729_(id, json));
            } catch (Exception e) {
                LogUtils.getLogger().error("Parsing error loading recipe {}", id != null ? id : path, e);
            }
        }
    }

    public <C extends Container, T extends Recipe<C>> List<T> m_44013_(RecipeType<T> type) {
        List<T> out = new ArrayList<>();
        for (Recipe<?> r : byName.values()) if (r.m_6671_() == type) out.add((T) r);
        return out;
    }
}
