/*
 * Draws two flat wing quads straight into a vertex buffer instead of from model parts, which is
 * why the layer definition holds an empty 64x64 mesh. Each wing is one quad placed by pushing the
 * pose stack, shifting sideways, turning by plus or minus 0.4π and then by its flap angle; the
 * left wing is written in reversed vertex order. Callers pick the vertical texture band through
 * vOffset and vScale, and the plain render entry uses the lower half.
 */
package morph.avaritia.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.world.entity.LivingEntity;

public class ModelWings extends EntityModel<LivingEntity> {

    private float leftFlap;
    private float rightFlap;

    /**
     * The root part is not kept; the geometry is built by renderWing each time.
     */
    public ModelWings(ModelPart root) {
    }

    public static LayerDefinition createLayer() {
        MeshDefinition mesh = new MeshDefinition();
        return LayerDefinition.m_171565_(mesh, 64, 64);
    }

    @Override
    public void m_6973_(LivingEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // Both flap angles are only ever set to zero, so the second rotation in renderWing has no
        // effect.
        this.leftFlap = 0.0F;
        this.rightFlap = 0.0F;
    }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float r, float g, float b, float a) {
        // vOffset 0 and vScale 1 map the wings onto V 0.5 to 1.0, the lower half of the texture.
        this.renderToBuffer(poseStack, buffer, packedLight, packedOverlay, r, g, b, a, 0.0F, 1.0F);
    }

    public void renderToBuffer(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float r, float g, float b, float a,
                               float vOffset, float vScale) {
        // The wings sit 1.5 pixels either side of centre and are turned by opposite angles of
        // 0.4π, i.e. 72 degrees, so they spread symmetrically.
        renderWing(poseStack, buffer, packedLight, packedOverlay, r, g, b, a, -1.5F, (float) Math.PI * 0.4F, this.leftFlap, true, vOffset, vScale);
        renderWing(poseStack, buffer, packedLight, packedOverlay, r, g, b, a, 1.5F, (float) -Math.PI * 0.4F, this.rightFlap, false, vOffset, vScale);
    }

    private static void renderWing(PoseStack poseStack,
                                   VertexConsumer buffer,
                                   int packedLight,
                                   int packedOverlay,
                                   float r,
                                   float g,
                                   float b,
                                   float a,
                                   float x,
                                   float yRot,
                                   float zRot,
                                   boolean mirrored,
                                   float vOffset,
                                   float vScale) {
        poseStack.m_85836_();
        // The x offset is given in pixels and divided by 16, e.g. -1.5 becomes -0.09375, while z
        // is shifted by a fixed 0.125.
        poseStack.m_252880_(x / 16.0F, 0.0F, 0.125F);
        poseStack.m_252781_(Axis.f_252436_.m_252961_(yRot));
        poseStack.m_252781_(Axis.f_252403_.m_252961_(zRot));

        float minY = -0.725F;
        float maxY = 1.275F;
        float minZ = 0.0F;
        float maxZ = 2.0F;
        float minU = 0.0F;
        float maxU = 0.5F;
        // The band runs from halfway through the scaled range to its end, e.g. vOffset 0.25 and
        // vScale 0.5 give V from 0.5 to 0.75.
        float minV = 0.5F * vScale + vOffset;
        float maxV = vScale + vOffset;
        // Reversing the vertex order for the mirrored wing flips the quad's winding so both wings
        // face the same way after their opposite turns.
        if (mirrored) {
            vertex(buffer, poseStack, 0.0F, maxY, minZ, r, g, b, a, maxU, maxV, packedOverlay, packedLight);
            vertex(buffer, poseStack, 0.0F, maxY, maxZ, r, g, b, a, minU, maxV, packedOverlay, packedLight);
            vertex(buffer, poseStack, 0.0F, minY, maxZ, r, g, b, a, minU, minV, packedOverlay, packedLight);
            vertex(buffer, poseStack, 0.0F, minY, minZ, r, g, b, a, maxU, minV, packedOverlay, packedLight);
        } else {
            vertex(buffer, poseStack, 0.0F, minY, minZ, r, g, b, a, maxU, minV, packedOverlay, packedLight);
            vertex(buffer, poseStack, 0.0F, minY, maxZ, r, g, b, a, minU, minV, packedOverlay, packedLight);
            vertex(buffer, poseStack, 0.0F, maxY, maxZ, r, g, b, a, minU, maxV, packedOverlay, packedLight);
            vertex(buffer, poseStack, 0.0F, maxY, minZ, r, g, b, a, maxU, maxV, packedOverlay, packedLight);
        }
        // Popping undoes this wing's translation and rotations before the other wing is placed.
        poseStack.m_85849_();
    }

    private static void vertex(VertexConsumer buffer,
                               PoseStack poseStack,
                               float x,
                               float y,
                               float z,
                               float r,
                               float g,
                               float b,
                               float a,
                               float u,
                               float v,
                               int packedOverlay,
                               int packedLight) {
        // Position goes through the current pose matrix and the fixed (-1, 0, 0) normal through
        // its normal matrix, so lighting follows the wing's rotation.
        buffer.m_252986_(poseStack.m_85850_().m_252922_(), x, y, z)
                .m_85950_(r, g, b, a)
                .m_7421_(u, v)
                .m_86008_(packedOverlay)
                .m_85969_(packedLight)
                .m_252939_(poseStack.m_85850_().m_252943_(), -1.0F, 0.0F, 0.0F)
                .m_5752_();
    }
}
