// Stand-in for the game's TextureAtlasSprite: names its own PNG (nothing is stitched).
package net.minecraft.client.renderer.texture;

public record TextureAtlasSprite(net.minecraft.resources.ResourceLocation texture) {}
