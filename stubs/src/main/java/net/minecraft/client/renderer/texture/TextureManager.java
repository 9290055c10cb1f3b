// Stand-in for the game's TextureManager.
package net.minecraft.client.renderer.texture;

import java.awt.image.BufferedImage;
import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;

public class TextureManager {
    public final Map<ResourceLocation, AbstractTexture> textures = new LinkedHashMap<>();

    public AbstractTexture m_118506_(ResourceLocation id) { return textures.computeIfAbsent(id, AbstractTexture::new); }

    public BufferedImage image(ResourceLocation id) {
        AbstractTexture t = m_118506_(id);
        // A failed load leaves a null image here, while the game substitutes its missing-texture
        // pattern.
        try { if (t.image == null) t.m_6704_(ResourceManager.CLASS_PATH); } catch (java.io.IOException e) { }
        return t.image;
    }
}
