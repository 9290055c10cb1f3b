// Stand-in for the game's ModelManager: the baked models by location.
package net.minecraft.client.resources.model;

import java.util.*;
import net.minecraft.resources.ResourceLocation;

public class ModelManager {
    public final Map<ResourceLocation, BakedModel> models = new LinkedHashMap<>();

    /** getModel: an empty model when none is baked under the location */
    public BakedModel m_119422_(ModelResourceLocation id) { return models.getOrDefault(id, new SimpleBakedModel(List.of())); }
}
