// Stand-in host helper: a MultiBufferSource recording every vertex per render type, for tests.
package standin;

import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.*;
import net.minecraft.client.renderer.*;

public class RecordingBuffers implements MultiBufferSource {
    // Per render type in first-use order, each vertex as {x, y, z, r, g, b, a, u, v, overlay u, v, light u, v, normal x, y, z}.
    public final Map<RenderType, List<float[]>> byType = new LinkedHashMap<>();

    public VertexConsumer m_6299_(RenderType type) {
        List<float[]> out = byType.computeIfAbsent(type, t -> new ArrayList<>());
        float[] v = new float[16];
        return new VertexConsumer() {
            VertexConsumer set(int i, double... x) { for (double d : x) v[i++] = (float) d; return this; }
            public VertexConsumer m_5483_(double x, double y, double z) { return set(0, x, y, z); }
            public VertexConsumer m_6122_(int r, int g, int b, int a) { return set(3, r, g, b, a); }
            public VertexConsumer m_7421_(float u, float w) { return set(7, u, w); }
            public VertexConsumer m_7122_(int u, int w) { return set(9, u, w); }
            public VertexConsumer m_7120_(int u, int w) { return set(11, u, w); }
            public VertexConsumer m_5601_(float x, float y, float z) { return set(13, x, y, z); }
            public void m_5752_() { out.add(v.clone()); }
        };
    }
}
