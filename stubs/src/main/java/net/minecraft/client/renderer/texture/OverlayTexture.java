// Stand-in for the game's OverlayTexture: the packed "no overlay" coordinates.
package net.minecraft.client.renderer.texture;

public class OverlayTexture {
    /** u 0, v 10, packed u | v << 16 */
    public static final int f_118083_ = 10 << 16;
}
