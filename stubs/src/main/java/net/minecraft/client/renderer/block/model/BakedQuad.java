// Stand-in for the game's BakedQuad: 4 vertices of 8 ints (x, y, z, ABGR colour, u, v, light, normal).
package net.minecraft.client.renderer.block.model;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.Direction;

public record BakedQuad(int[] m_111303_, int m_111305_, Direction m_111306_, TextureAtlasSprite m_173410_, boolean m_111307_) {
    public boolean m_111304_() { return m_111305_ != -1; }
}
