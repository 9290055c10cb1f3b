// Stand-in for the game's RenderType.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexFormat;
import java.util.*;
import net.minecraft.resources.ResourceLocation;

public class RenderType extends RenderStateShard {
    private static final Map<String, RenderType> TEXTURED = new HashMap<>();
    public final List<RenderStateShard> shards;

    private RenderType(String name, List<RenderStateShard> shards) {
        super(name, () -> shards.forEach(RenderStateShard::m_110185_), () -> shards.forEach(RenderStateShard::m_110188_));
        this.shards = shards;
    }

    public static RenderType m_173215_(String name, VertexFormat f, VertexFormat.Mode m, int size, boolean crumbling, boolean sort, CompositeState state) {
        return new RenderType(name, state.shards);
    }

    // Lit, unculled entity types, one per texture: translucent, and opaque for armor.
    public static RenderType m_110473_(ResourceLocation tex) { return textured("entity_translucent", tex, f_110139_); }
    public static RenderType m_110431_(ResourceLocation tex) { return textured("armor_cutout_no_cull", tex, f_110134_); }

    private static RenderType textured(String name, ResourceLocation tex, TransparencyStateShard transparency) {
        return TEXTURED.computeIfAbsent(name + " " + tex, k -> new RenderType(name, List.of(f_173114_, new TextureStateShard(tex, false, false), transparency, f_110110_, f_110152_, f_110154_)));
    }

    public ResourceLocation texture() {
        for (RenderStateShard s : shards) if (s instanceof TextureStateShard t) return t.texture;
        return null;
    }

    public record CompositeState(List<RenderStateShard> shards) {
        public static Builder m_110628_() { return new Builder(); }

        public static final class Builder {
            private final List<RenderStateShard> s = new ArrayList<>();
            private Builder add(RenderStateShard x) { s.add(x); return this; }
            public Builder m_173292_(ShaderStateShard x) { return add(x); }
            public Builder m_173290_(TextureStateShard x) { return add(x); }
            public Builder m_110685_(TransparencyStateShard x) { return add(x); }
            public Builder m_110663_(DepthTestStateShard x) { return add(x); }
            public Builder m_110661_(CullStateShard x) { return add(x); }
            public Builder m_110671_(LightmapStateShard x) { return add(x); }
            public Builder m_110677_(OverlayStateShard x) { return add(x); }
            public Builder m_110669_(LayeringStateShard x) { return add(x); }
            public Builder m_110683_(TexturingStateShard x) { return add(x); }
            public Builder m_110687_(WriteMaskStateShard x) { return add(x); }
            public CompositeState m_110691_(boolean outline) { return new CompositeState(List.copyOf(s)); }
        }
    }
}
