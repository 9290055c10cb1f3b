// Stand-in host helper (not a game class): a MultiBufferSource recording every vertex per render type, for tests.
package standin;

import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.*;
import net.minecraft.client.renderer.*;

public class RecordingBuffers implements MultiBufferSource {
    public record Vertex(float x, float y, float z, int r, int g, int b, int a, float u, float v, int overlay, int light, float nx, float ny, float nz) {}

    /** Vertices by render type, in first-use order. */
    public final Map<RenderType, List<Vertex>> byType = new LinkedHashMap<>();

    @Override
    public VertexConsumer m_6299_(RenderType type) {
        List<Vertex> out = byType.computeIfAbsent(type, t -> new ArrayList<>());
        return new VertexConsumer() {
            float x, y, z, u, v, nx, ny, nz;
            int r = 255, g = 255, b = 255, a = 255, overlay, light;

            public VertexConsumer m_5483_(double x, double y, double z) { this.x = (float) x; this.y = (float) y; this.z = (float) z; return this; }
            public VertexConsumer m_6122_(int r, int g, int b, int a) { this.r = r; this.g = g; this.b = b; this.a = a; return this; }
            public VertexConsumer m_7421_(float u, float v) { this.u = u; this.v = v; return this; }
            public VertexConsumer m_7122_(int u, int v) { overlay = u | v << 16; return this; }
            public VertexConsumer m_7120_(int u, int v) { light = u | v << 16; return this; }
            public VertexConsumer m_5601_(float x, float y, float z) { nx = x; ny = y; nz = z; return this; }
            public void m_5752_() { out.add(new Vertex(x, y, z, r, g, b, a, u, v, overlay, light, nx, ny, nz)); }
        };
    }

    public List<Vertex> vertices(RenderType type) { return byType.getOrDefault(type, List.of()); }
}
