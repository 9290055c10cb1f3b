// Stand-in for the game's HumanoidModel.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.*;
import java.util.List;
import net.minecraft.client.model.geom.ModelPart;

public class HumanoidModel<T extends net.minecraft.world.entity.LivingEntity> extends EntityModel<T> {
    public final ModelPart f_102808_, f_102809_, f_102810_, f_102811_, f_102812_, f_102813_, f_102814_;
    public ArmPose f_102815_ = ArmPose.EMPTY, f_102816_ = ArmPose.EMPTY;
    public boolean f_102817_;
    public float f_102818_;
    private final List<ModelPart> parts;

    public HumanoidModel(ModelPart root) {
        parts = List.of(f_102808_ = root.m_171324_("head"), f_102810_ = root.m_171324_("body"), f_102811_ = root.m_171324_("right_arm"),
            f_102812_ = root.m_171324_("left_arm"), f_102813_ = root.m_171324_("right_leg"), f_102814_ = root.m_171324_("left_leg"), f_102809_ = root.m_171324_("hat"));
    }

    public void m_8009_(boolean visible) { for (ModelPart p : parts) p.f_104207_ = visible; }
    /**
     * Copies part poses only; the game also copies arm poses and flags.
     */
    public void copyPropertiesTo(HumanoidModel<?> to) { for (int i = 0; i < parts.size(); i++) to.parts.get(i).m_104315_(parts.get(i)); }

    /**
     * Empty here, so nothing is posed, unlike the game's version.
     */
    @Override
    public void m_6973_(T e, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {}

    @Override
    public void m_7695_(PoseStack ps, VertexConsumer vc, int light, int overlay, float r, float g, float b, float a) {
        for (ModelPart p : parts) p.m_104306_(ps, vc, light, overlay, r, g, b, a);
    }

    public enum ArmPose { EMPTY }
}
