// Stand-in for the game's net.minecraft.world.item.crafting.RecipeManager: recipes read from the class path's data.
package net.minecraft.world.item.crafting;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.slf4j.Logger;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.mojang.logging.LogUtils;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraftforge.registries.ForgeRegistries;
import standin.Resources;

public class RecipeManager {
    private static final Logger LOGGER = LogUtils.getLogger();
    private final Map<ResourceLocation, Recipe<?>> byName = new LinkedHashMap<>();

    /** Stand-in: (re)reads every data/<ns>/recipes/**.json on the class path, in path order, through the serializer its "type" names. */
    public void load() {
        byName.clear();
        String prefix = "/recipes/";
        for (String path : Resources.find("data/*/recipes/**.json")) {
            int cut = path.indexOf(prefix);
            ResourceLocation id = null;
            try {
                id = new ResourceLocation(path.substring(5, cut), path.substring(cut + prefix.length(), path.length() - 5));
                JsonObject json;
                try (Reader r = new InputStreamReader(Resources.open(path), StandardCharsets.UTF_8)) {
                    json = JsonParser.parseReader(r).getAsJsonObject();
                }
                if (!json.has("type")) throw new JsonSyntaxException("Missing type, expected to find a string");
                ResourceLocation type = new ResourceLocation(json.get("type").getAsString());
                RecipeSerializer<?> serializer = ForgeRegistries.RECIPE_SERIALIZERS.getValue(type);
                if (serializer == null) throw new JsonSyntaxException("Invalid or unsupported recipe type '" + type + "'");
                byName.put(id, serializer.m_6729_(id, json));
            } catch (Exception e) {
                LOGGER.error("Parsing error loading recipe {}", id != null ? id : path, e);
            }
        }
        LOGGER.info("Loaded {} recipes", byName.size());
    }

    @SuppressWarnings("unchecked") // getAllRecipesFor: the recipes of this type, in load order.
    public <C extends Container, T extends Recipe<C>> List<T> m_44013_(RecipeType<T> type) {
        List<T> out = new ArrayList<>();
        for (Recipe<?> r : byName.values()) if (r.m_6671_() == type) out.add((T) r);
        return out;
    }

    public Optional<? extends Recipe<?>> m_44043_(ResourceLocation id) { return Optional.ofNullable(byName.get(id)); } // byKey
}
