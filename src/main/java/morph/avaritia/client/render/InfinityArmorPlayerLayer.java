/*
 * A player render layer that draws two extra passes on top of the player: wings, then the infinity
 * armor's extra layers. The constructor builds the wings model once from the entity model set.
 * Each render call fetches the parent's player model and hands it to two static helpers,
 * WingsRenderer.renderWings and InfinityArmorModel.renderExtraLayers, in that order. Both helpers
 * receive the same pose stack, buffer source, light and player, so any pose change one of them
 * leaves on the stack is visible to the next.
 */
package morph.avaritia.client.render;

import com.mojang.blaze3d.vertex.PoseStack;

import morph.avaritia.client.WingsRenderer;
import morph.avaritia.client.model.InfinityArmorModel;
import morph.avaritia.client.model.ModelWings;

import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;

public class InfinityArmorPlayerLayer extends RenderLayer<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> {

    /**
     * Built once per layer instance and reused on every frame.
     */
    private final ModelWings wings;

    public InfinityArmorPlayerLayer(RenderLayerParent<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> parent,
                                    EntityModelSet modelSet) {
        super(parent);
        // The wings geometry comes from WingsRenderer.WINGS_LAYER, so that layer must be
        // registered in the model set passed here.
        this.wings = new ModelWings(modelSet.m_171103_(WingsRenderer.WINGS_LAYER));
    }

    @Override
    public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight,
                       AbstractClientPlayer player, float limbSwing, float limbSwingAmount,
                       float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
        // The parent's model is passed through unchanged, so both helpers see the same model
        // instance the parent renderer uses.
        PlayerModel<AbstractClientPlayer> playerModel = this.m_117386_();

        // wings
        WingsRenderer.renderWings(poseStack, bufferSource, packedLight, player, playerModel, ageInTicks, wings);

        // infinity armor extra layers
        InfinityArmorModel.renderExtraLayers(poseStack, bufferSource, packedLight, player, playerModel);
    }
}
