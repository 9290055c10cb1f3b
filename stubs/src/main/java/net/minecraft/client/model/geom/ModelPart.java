// Stand-in for the game's ModelPart.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.*;
import java.util.*;
import org.joml.Quaternionf;

public final class ModelPart {
    public float f_104200_, f_104201_, f_104202_, f_104203_, f_104204_, f_104205_;
    public boolean f_104207_ = true;
    private final List<float[][]> cubes;
    public final Map<String, ModelPart> children;

    public ModelPart(List<float[][]> cubes, Map<String, ModelPart> children) { this.cubes = cubes; this.children = children; }

    public ModelPart m_171324_(String name) {
        ModelPart p = children.get(name);
        if (p == null) throw new NoSuchElementException("Can't find part " + name);
        return p;
    }

    public void m_171322_(PartPose p) {
        f_104200_ = p.x(); f_104201_ = p.y(); f_104202_ = p.z(); f_104203_ = p.xRot(); f_104204_ = p.yRot(); f_104205_ = p.zRot();
    }

    public void m_104315_(ModelPart o) { m_171322_(new PartPose(o.f_104200_, o.f_104201_, o.f_104202_, o.f_104203_, o.f_104204_, o.f_104205_)); }

    /**
     * No scale step here; the game's part also scales by its per-axis scale fields after rotating.
     */
    public void m_104299_(PoseStack ps) {
        ps.m_252880_(f_104200_ / 16f, f_104201_ / 16f, f_104202_ / 16f);
        if (f_104203_ != 0 || f_104204_ != 0 || f_104205_ != 0) ps.m_252781_(new Quaternionf().rotationZYX(f_104205_, f_104204_, f_104203_));
    }

    public void m_104306_(PoseStack ps, VertexConsumer vc, int light, int overlay, float r, float g, float b, float a) {
        if (!f_104207_) return;
        ps.m_85836_();
        m_104299_(ps);
        PoseStack.Pose pose = ps.m_85850_();
        for (float[][] cube : cubes) for (float[] f : cube) for (int o = 3; o < 23; o += 5) {
            vc.m_252986_(pose.pose(), f[o] / 16f, f[o + 1] / 16f, f[o + 2] / 16f).m_85950_(r, g, b, a).m_7421_(f[o + 3], f[o + 4])
                .m_86008_(overlay).m_85969_(light).m_252939_(pose.normal(), f[0], f[1], f[2]).m_5752_();
        }
        for (ModelPart child : children.values()) child.m_104306_(ps, vc, light, overlay, r, g, b, a);
        ps.m_85849_();
    }
}
