// Stand-in for the game's BakedQuad: 4 vertices of 8 ints (x, y, z, ABGR colour, u, v, light, normal); the sprite is its texture.
package net.minecraft.client.renderer.block.model;

public record BakedQuad(int[] m_111303_, int m_111305_, net.minecraft.core.Direction m_111306_, net.minecraft.resources.ResourceLocation m_173410_, boolean m_111307_) {
}
