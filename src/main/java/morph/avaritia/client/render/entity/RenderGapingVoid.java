/*
 * Draws each gaping void by scaling one hemisphere mesh by the entity's interpolated size and
 * drawing it twice with different render types and colors. It then hands on to the base renderer.
 */
package morph.avaritia.client.render.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import morph.avaritia.client.render.InfinityArmorRenderTypes;
import morph.avaritia.entity.EntityGapingVoid;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

/**
 * Draws the gaping void from its hemisphere mesh, scaled to the void's size: a solid dark pass,
 * then a translucent full-bright pass over it.
 */
public class RenderGapingVoid extends EntityRenderer<EntityGapingVoid> {

    private static final ResourceLocation MESH = ResourceLocation.fromNamespaceAndPath("avaritia", "models/hemisphere.obj");
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("avaritia", "textures/entity/void.png");

    /** Loaded on the first draw, once the resource manager is available. */
    private ObjMesh mesh;

    public RenderGapingVoid(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public void m_7392_(EntityGapingVoid entity, float yaw, float partialTick, PoseStack poseStack,
                        MultiBufferSource bufferSource, int packedLight) {
        // The mesh is loaded once per renderer instance and reused for every void after that.
        if (mesh == null) {
            mesh = ObjMesh.load(MESH);
        }
        // At age 93 with partialTick 0, getVoidSize gives 0.2 + 3.8 * 0.5 = 2.1, the scale used on
        // all three axes.
        float size = entity.getVoidSize(partialTick);
        poseStack.m_85836_();
        poseStack.m_85841_(size, size, size);
        // First pass: black and opaque, lit by the entity's packed light.
        mesh.render(poseStack, bufferSource.m_6299_(InfinityArmorRenderTypes.voidHemisphereSolid(TEXTURE)),
                packedLight, 0.0F, 0.0F, 0.0F, 1.0F);
        // Second pass: white at half alpha, using the fixed light value 15728880 instead of
        // packedLight.
        mesh.render(poseStack, bufferSource.m_6299_(InfinityArmorRenderTypes.voidHemisphere(TEXTURE)),
                15728880, 1.0F, 1.0F, 1.0F, 0.5F);
        // Scaling sits between m_85836_ and m_85849_, so super's call gets the pose stack as it
        // came in.
        poseStack.m_85849_();
        super.m_7392_(entity, yaw, partialTick, poseStack, bufferSource, packedLight);
    }

    @Override
    public ResourceLocation m_5478_(EntityGapingVoid entity) {
        return TEXTURE;
    }
}
