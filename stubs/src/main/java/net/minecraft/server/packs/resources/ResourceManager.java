// Stand-in for the game's ResourceManager.
package net.minecraft.server.packs.resources;

import java.util.*;
import java.util.function.Predicate;
import net.minecraft.resources.ResourceLocation;

public interface ResourceManager extends ResourceProvider {
    Map<ResourceLocation, Resource> m_214159_(String dir, Predicate<ResourceLocation> filter);

    ResourceManager CLASS_PATH = new ResourceManager() {
        @Override public Optional<Resource> m_213713_(ResourceLocation id) {
            String p = "assets/" + id.m_135827_() + "/" + id.m_135815_();
            return Optional.ofNullable(ResourceManager.class.getClassLoader().getResource(p)).map(u -> new Resource(p));
        }

        @Override public Map<ResourceLocation, Resource> m_214159_(String dir, Predicate<ResourceLocation> filter) {
            Map<ResourceLocation, Resource> out = new LinkedHashMap<>();
            for (String p : standin.Resources.find("assets/*/" + dir + "/**")) {
                int i = p.indexOf('/', 7);
                ResourceLocation id = new ResourceLocation(p.substring(7, i), p.substring(i + 1));
                if (filter.test(id)) out.put(id, new Resource(p));
            }
            return out;
        }
    };
}
