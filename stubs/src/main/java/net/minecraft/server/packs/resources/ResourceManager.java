// Stand-in for the game's ResourceManager.
package net.minecraft.server.packs.resources;

import java.util.*;
import net.minecraft.resources.ResourceLocation;

public interface ResourceManager extends ResourceProvider {
    ResourceManager CLASS_PATH = id -> {
        String p = "assets/" + id.m_135827_() + "/" + id.m_135815_();
        return Optional.ofNullable(ResourceManager.class.getClassLoader().getResource(p)).map(u -> new Resource(p));
    };
}
