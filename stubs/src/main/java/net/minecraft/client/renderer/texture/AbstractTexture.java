// Stand-in for the game's AbstractTexture.
package net.minecraft.client.renderer.texture;

import java.awt.image.BufferedImage;
import java.io.*;
import javax.imageio.ImageIO;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;

public class AbstractTexture {
    public final ResourceLocation location;
    /**
     * The decoded image stays in memory here, while the game uploads textures to the GPU.
     */
    public BufferedImage image;

    public AbstractTexture(ResourceLocation location) { this.location = location; }

    public void m_6704_(ResourceManager manager) throws IOException {
        try (InputStream in = manager.m_215593_(location).m_215507_()) {
            image = ImageIO.read(in);
        }
        if (image == null) throw new IOException("Not an image: " + location);
    }
}
