// Stand-in for the game's RenderStateShard.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.systems.RenderSystem;
import net.minecraft.resources.ResourceLocation;

public abstract class RenderStateShard {
    private final Runnable setup, clear;

    public RenderStateShard(String name, Runnable setup, Runnable clear) { this.setup = setup; this.clear = clear; }
    public void m_110185_() { setup.run(); }
    public void m_110188_() { clear.run(); }

    static final Runnable NO = () -> {};
    protected static final ShaderStateShard f_173114_ = new ShaderStateShard(() -> null), f_234323_ = f_173114_;
    protected static final TextureStateShard f_110146_ = new TextureStateShard(net.minecraft.world.inventory.InventoryMenu.f_39692_, false, true);
    protected static final TransparencyStateShard f_110134_ = new TransparencyStateShard("opaque", RenderSystem::disableBlend, NO),
        f_110139_ = new TransparencyStateShard("translucent", RenderSystem::enableBlend, RenderSystem::disableBlend);
    protected static final CullStateShard f_110158_ = new CullStateShard(true), f_110110_ = new CullStateShard(false);
    protected static final LightmapStateShard f_110152_ = new LightmapStateShard(true);
    protected static final OverlayStateShard f_110154_ = new OverlayStateShard(true);
    protected static final DepthTestStateShard f_110111_ = new DepthTestStateShard("<=", 515), f_110113_ = new DepthTestStateShard("==", 514);
    protected static final LayeringStateShard f_110117_ = new LayeringStateShard("offset", NO, NO), f_110119_ = new LayeringStateShard("none", NO, NO);
    protected static final WriteMaskStateShard f_110115_ = new WriteMaskStateShard(true, false), f_110114_ = new WriteMaskStateShard(true, true);

    public static class ShaderStateShard extends RenderStateShard { public ShaderStateShard(java.util.function.Supplier<ShaderInstance> s) { super("shader", () -> RenderSystem.setShader(s), NO); } }
    public static class TransparencyStateShard extends RenderStateShard { public TransparencyStateShard(String n, Runnable s, Runnable c) { super(n, s, c); } }
    public static class TexturingStateShard extends RenderStateShard { public TexturingStateShard(String n, Runnable s, Runnable c) { super(n, s, c); } }
    public static class LayeringStateShard extends RenderStateShard { public LayeringStateShard(String n, Runnable s, Runnable c) { super(n, s, c); } }
    public static class CullStateShard extends RenderStateShard { public CullStateShard(boolean on) { super("cull " + on, NO, NO); } }
    public static class LightmapStateShard extends RenderStateShard { public LightmapStateShard(boolean on) { super("lightmap " + on, NO, NO); } }
    public static class OverlayStateShard extends RenderStateShard { public OverlayStateShard(boolean on) { super("overlay " + on, NO, NO); } }
    public static class DepthTestStateShard extends RenderStateShard { public DepthTestStateShard(String n, int function) { super("depth " + n, NO, NO); } }
    public static class WriteMaskStateShard extends RenderStateShard { public WriteMaskStateShard(boolean color, boolean depth) { super("write " + color + " " + depth, NO, NO); } }
    public static class TextureStateShard extends RenderStateShard {
        public final ResourceLocation texture;
        public TextureStateShard(ResourceLocation t, boolean blur, boolean mipmap) { super("texture", () -> RenderSystem.setShaderTexture(0, t), NO); texture = t; }
    }
}
