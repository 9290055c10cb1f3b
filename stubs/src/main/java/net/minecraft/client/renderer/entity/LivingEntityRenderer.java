// Stand-in for the game's LivingEntityRenderer: draws the model, then its layers.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.*;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.world.entity.LivingEntity;

public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> implements RenderLayerParent<T, M> {
    protected M f_115290_;
    public final List<RenderLayer<T, M>> f_115291_ = new ArrayList<>();

    public LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
        super(context);
        f_115290_ = model;
    }

    /** addLayer */
    public final boolean m_115326_(RenderLayer<T, M> layer) { return f_115291_.add(layer); }

    @Override public M m_7200_() { return f_115290_; }

    /** Model space is in pixels with y down and the feet at 24: it is flipped and lifted 1.5 blocks. */
    @Override
    public void m_7392_(T e, float yaw, float partialTick, PoseStack ps, MultiBufferSource buffers, int light) {
        ps.m_85836_();
        ps.m_85841_(-1, -1, 1);
        ps.m_252880_(0, -1.5f, 0);
        float age = e.f_19797_ + partialTick;
        f_115290_.m_6973_(e, 0, 0, age, 0, e.m_146909_());
        f_115290_.m_7695_(ps, buffers.m_6299_(RenderType.m_110473_(m_5478_(e))), light, 10 << 16, 1, 1, 1, 1);
        for (RenderLayer<T, M> l : f_115291_) l.m_6494_(ps, buffers, light, e, 0, 0, partialTick, age, 0, e.m_146909_());
        ps.m_85849_();
    }
}
