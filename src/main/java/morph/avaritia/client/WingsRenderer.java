/*
 * Draws wing geometry on a player in three passes that share one pose: a base texture, a
 * cosmic-rendered mask whose atlas frame advances with game time, and a full-bright glow whose
 * alpha pulses. The caller supplies the player model, the age and the wings model. renderWings
 * returns early unless the chest slot holds an ItemArmorInfinity item, the player counts as flying
 * and a wings model was passed in. Two helpers derive the mask frame and the pulse factor from the
 * level's game time.
 */
package morph.avaritia.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import morph.avaritia.client.model.ModelWings;
import morph.avaritia.client.render.InfinityArmorRenderTypes;
import morph.avaritia.item.ItemArmorInfinity;

import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

/**
 * Renderer for Infinity Armor wings, shown while a player wearing the
 * Infinity chestplate is flying.
 *
 *  - Base texture.
 *  - Cosmic mask drawn with the cosmic render type.
 *  - Pulsing full-bright glow with partial alpha and a slight tint.
 */
public class WingsRenderer {

    private static ResourceLocation rl(String path) {
        return ResourceLocation.fromNamespaceAndPath("avaritia", path);
    }

    private static final ResourceLocation WING_TEXTURE =
            rl("textures/models/infinity_armor_wing.png");
    private static final ResourceLocation WING_GLOW_TEXTURE =
            rl("textures/models/infinity_armor_wingglow.png");
    private static final ResourceLocation WING_MASK_TEXTURE =
            rl("textures/models/infinity_armor_mask_wings.png");

    /**
     * ClientSetup registers this key with the geometry from ModelWings.createLayer.
     */
    public static final ModelLayerLocation WINGS_LAYER =
            new ModelLayerLocation(rl("wings"), "main");

    /**
     * Alpha per pass, in the 0 to 1 range. The glow value is a peak that pulse() scales down.
     */
    private static final float WING_BASE_ALPHA = 0.9f;
    private static final float WING_COSMIC_OPACITY = 0.85f;
    private static final float WING_GLOW_ALPHA = 0.42f;

    public static void renderWings(PoseStack poseStack, MultiBufferSource bufferSource,
                                   int packedLight, AbstractClientPlayer player,
                                   PlayerModel<?> playerModel, float ageInTicks, ModelWings wings) {
        ItemStack chest = player.m_6844_(EquipmentSlot.CHEST);
        if (!(chest.m_41720_() instanceof ItemArmorInfinity)) return;

        boolean flying;
        // For the local player a field on the value returned by m_150110_ decides; other players
        // can only be judged from three state checks.
        if (player instanceof LocalPlayer lp) {
            flying = lp.m_150110_().f_35935_;
        } else {
            // Other players: treat as flying when airborne, not in water and not riding
            flying = !player.m_20096_()
                  && !player.m_20069_()
                  && !player.m_20159_();
        }
        if (!flying) return;

        // Tested after the cheaper armor and flight checks, and before any pose is pushed.
        if (wings == null) return;

        // Pushes a pose so the body transform applied next does not carry over to later rendering;
        // m_85849_ at the end pops it.
        poseStack.m_85836_();

        // Hook into player model body transform
        playerModel.f_102810_.m_104299_(poseStack);

        // Animate
        wings.m_6973_(player, 0, 0, ageInTicks, 0, 0);

        // Base texture
        VertexConsumer vc = bufferSource.m_6299_(RenderType.m_110473_(WING_TEXTURE));
        wings.m_7695_(poseStack, vc, packedLight, OverlayTexture.f_118083_,
                1.0f, 1.0f, 1.0f, WING_BASE_ALPHA);

        // Cosmic mask — 10-frame atlas, frame index = game time % 10
        float frameScale = 0.1f;
        // getWingMaskFrame returns 0 to 9, so frame 7 gives an offset of 0.7 and, with a scale of
        // 0.1, selects the eighth tenth of the atlas.
        float frameOffset = getWingMaskFrame(player) * frameScale;

        VertexConsumer cosmic = bufferSource.m_6299_(InfinityArmorRenderTypes.cosmic(WING_MASK_TEXTURE));
        // This overload takes the frame offset and scale as two extra floats after the colour,
        // unlike the other two passes.
        wings.renderToBuffer(poseStack, cosmic, packedLight, OverlayTexture.f_118083_,
                1.0f, 1.0f, 1.0f, WING_COSMIC_OPACITY, frameOffset, frameScale);

        // Pulsing full-bright glow overlay
        VertexConsumer glow = bufferSource.m_6299_(RenderType.m_110473_(WING_GLOW_TEXTURE));
        // A fixed packed light replaces packedLight so the glow ignores surrounding light, with a
        // slight tint of 0.84, 1.0 and 0.95.
        wings.m_7695_(poseStack, glow, 15728880, OverlayTexture.f_118083_,
                0.84f, 1.0f, 0.95f, pulse(player) * WING_GLOW_ALPHA);

        poseStack.m_85849_();
    }

    private static int getWingMaskFrame(AbstractClientPlayer player) {
        // Without a level the mask stays on frame 0.
        if (player.m_9236_() == null) return 0;
        // The modulo is taken on the long value before the int cast, so non-negative game time
        // gives 0 to 9.
        return (int) (player.m_9236_().m_46467_() % 10);
    }

    private static float pulse(AbstractClientPlayer player) {
        // A missing level counts as time 0, giving sin 0, a value of 0.5 and a pulse of 0.015625.
        long time = player.m_9236_() != null
                ? player.m_9236_().m_46467_()
                : 0L;
        // The sine of time / 10 repeats about every 63 ticks and is mapped into 0 to 1. Raising it
        // to the sixth power keeps the glow faint most of the time with short peaks: 0.5 becomes
        // 0.0156 while 0.9 becomes 0.531.
        double value = Math.sin(time / 10.0) * 0.5 + 0.5;
        return (float) Math.pow(value, 6.0);
    }
}
