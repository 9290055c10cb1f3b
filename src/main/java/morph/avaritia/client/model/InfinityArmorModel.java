/*
 * Draws extra Infinity armor layers over a humanoid player model from two humanoid meshes: one
 * inflated by 1.0 for helmet, chest and boots, and one inflated by 0.5 for leggings, whose body,
 * arm and leg texture coordinates sit 32 pixels lower. For each armor slot holding an
 * ItemArmorInfinity, renderExtraLayers copies the player model's pose into the matching model,
 * picks the parts to draw, then issues a cosmic pass, an eye pass for the head only, and a gem
 * pass. The eye and gem passes replace the part selection, so showArmorSlot must come before the
 * cosmic pass. Eye colour and gem glow follow the client level's game time.
 */
package morph.avaritia.client.model;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Random;

import morph.avaritia.client.render.InfinityArmorClientExtensions;
import morph.avaritia.client.render.InfinityArmorRenderTypes;
import morph.avaritia.item.ItemArmorInfinity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;

public class InfinityArmorModel extends HumanoidModel<LivingEntity> {

    public static final ModelLayerLocation ARMOR_LAYER = new ModelLayerLocation(rl("infinity_armor"), "main");
    public static final ModelLayerLocation LEGS_LAYER = new ModelLayerLocation(rl("infinity_armor_legs"), "main");

    private static final ResourceLocation MASK_TEXTURE = rl("textures/models/infinity_armor_mask.png");
    private static final ResourceLocation INVULN_MASK_TEXTURE = rl("textures/models/infinity_armor_mask_inv.png");
    private static final ResourceLocation EYES_TEXTURE = rl("textures/models/infinity_armor_eyes.png");
    private static final Random EYE_RANDOM = new Random();

    /**
     * Decides which slot the gem pass draws for: false means only CHEST, true means only LEGS.
     */
    private final boolean legsModel;

    public InfinityArmorModel(ModelPart root, boolean legsModel) {
        super(root);
        this.legsModel = legsModel;
    }

    private static ResourceLocation rl(String path) {
        return ResourceLocation.fromNamespaceAndPath("avaritia", path);
    }

    public static LayerDefinition createArmorLayer() {
        return createLayer(1.0F, false);
    }

    public static LayerDefinition createLegsLayer() {
        return createLayer(0.5F, true);
    }

    /**
     * The same cube layout serves both layers; only the inflation and the texture row of the
     * non-head parts differ.
     */
    private static LayerDefinition createLayer(float expand, boolean legs) {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.m_171576_();
        // On the legs layer this moves the body, arm and leg UVs down 32 pixels on the 64x64
        // sheet, e.g. the body starts at (16, 48) instead of (16, 16), while head and hat stay on
        // row 0.
        int legOffset = legs ? 32 : 0;

        root.m_171599_("head", CubeListBuilder.m_171558_()
                .m_171514_(0, 0)
                .m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(expand)), PartPose.f_171404_);
        // The hat grows half a pixel more than the head, e.g. 1.5 on the armor layer against 1.0
        // for the head, so the eye pass sits outside the head shell.
        root.m_171599_("hat", CubeListBuilder.m_171558_()
                .m_171514_(32, 0)
                .m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(expand + 0.5F)), PartPose.f_171404_);
        root.m_171599_("body", CubeListBuilder.m_171558_()
                .m_171514_(16, 16 + legOffset)
                .m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(expand)), PartPose.f_171404_);
        root.m_171599_("right_arm", CubeListBuilder.m_171558_()
                .m_171514_(40, 16 + legOffset)
                .m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(expand)),
                PartPose.m_171419_(-5.0F, 2.0F, 0.0F));
        // Mirrored texture plus a box from -1 to 3 around a pivot at x = 5 places this arm at
        // 4..8, the mirror image of the right arm's -8..-4.
        root.m_171599_("left_arm", CubeListBuilder.m_171558_()
                .m_171514_(40, 16 + legOffset)
                .m_171480_()
                .m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(expand)),
                PartPose.m_171419_(5.0F, 2.0F, 0.0F));
        root.m_171599_("right_leg", CubeListBuilder.m_171558_()
                .m_171514_(0, 16 + legOffset)
                .m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(expand)),
                PartPose.m_171419_(-1.9F, 12.0F, 0.0F));
        root.m_171599_("left_leg", CubeListBuilder.m_171558_()
                .m_171514_(0, 16 + legOffset)
                .m_171480_()
                .m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(expand)),
                PartPose.m_171419_(1.9F, 12.0F, 0.0F));

        return LayerDefinition.m_171565_(mesh, 64, 64);
    }

    /**
     * Must run before each slot is drawn, because the pose comes only from the source model;
     * skipping it would draw the armor in the previous slot's or frame's pose.
     */
    public void copyFrom(HumanoidModel<?> source) {
        super.f_102808_.m_104315_(source.f_102808_);
        super.f_102809_.m_104315_(source.f_102809_);
        super.f_102810_.m_104315_(source.f_102810_);
        super.f_102811_.m_104315_(source.f_102811_);
        super.f_102812_.m_104315_(source.f_102812_);
        super.f_102813_.m_104315_(source.f_102813_);
        super.f_102814_.m_104315_(source.f_102814_);

        // Besides the seven part poses, seven further fields are taken over from source so no
        // state from an earlier caller lingers.
        super.f_102608_ = source.f_102608_;
        super.f_102609_ = source.f_102609_;
        super.f_102610_ = source.f_102610_;
        super.f_102815_ = source.f_102815_;
        super.f_102816_ = source.f_102816_;
        super.f_102817_ = source.f_102817_;
        super.f_102818_ = source.f_102818_;
    }

    /**
     * Clears every part with m_8009_(false), then switches on only those for the slot; the result
     * stays in place until another show method runs.
     */
    public void showArmorSlot(EquipmentSlot slot) {
        this.m_8009_(false);
        switch (slot) {
            case HEAD -> {
                this.f_102808_.f_104207_ = true;
                this.f_102809_.f_104207_ = true;
            }
            case CHEST -> {
                this.f_102810_.f_104207_ = true;
                this.f_102811_.f_104207_ = true;
                this.f_102812_.f_104207_ = true;
            }
            // Leggings also switch on the body part, not only the two legs.
            case LEGS -> {
                this.f_102810_.f_104207_ = true;
                this.f_102813_.f_104207_ = true;
                this.f_102814_.f_104207_ = true;
            }
            case FEET -> {
                this.f_102813_.f_104207_ = true;
                this.f_102814_.f_104207_ = true;
            }
            // Any other slot leaves every part switched off, so nothing is drawn.
            default -> {
            }
        }
    }

    /**
     * For HEAD and FEET, and for any slot that does not match legsModel, no part is switched on,
     * so the gem render draws nothing.
     */
    private void showGemPass(EquipmentSlot slot) {
        this.m_8009_(false);
        if (!this.legsModel && slot == EquipmentSlot.CHEST) {
            this.f_102810_.f_104207_ = true;
            this.f_102811_.f_104207_ = true;
            this.f_102812_.f_104207_ = true;
        } else if (this.legsModel && slot == EquipmentSlot.LEGS) {
            this.f_102813_.f_104207_ = true;
            this.f_102814_.f_104207_ = true;
        }
    }

    private void showEyePass() {
        this.m_8009_(false);
        this.f_102809_.f_104207_ = true;
    }

    /**
     * Uses the parts chosen earlier by showArmorSlot; any opacity below 1.0 switches to the
     * invulnerability mask, while renderExtraLayers always passes 1.0.
     */
    public void renderCosmic(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, float opacity) {
        this.m_7695_(poseStack,
                bufferSource.m_6299_(InfinityArmorRenderTypes.cosmic(opacity < 1.0F ? INVULN_MASK_TEXTURE : MASK_TEXTURE)),
                packedLight,
                OverlayTexture.f_118083_,
                1.0F,
                1.0F,
                1.0F,
                opacity);
    }

    /**
     * Drawn at fixed full-bright light 15728880 instead of packedLight, with a fixed tint and
     * alpha pulse() * 0.35, so the glow ranges from 0 to 0.35.
     */
    public void renderGems(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, EquipmentSlot slot) {
        this.showGemPass(slot);
        this.m_7695_(poseStack,
                bufferSource.m_6299_(RenderType.m_110473_(EYES_TEXTURE)),
                15728880,
                OverlayTexture.f_118083_,
                0.84F,
                1.0F,
                0.95F,
                pulse() * 0.35F);
    }

    /**
     * Full-bright and fully opaque; the tint comes from eyeColor and so shifts hue in steps of
     * three game ticks.
     */
    public void renderEyes(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
        this.showEyePass();
        float[] rgb = eyeColor();
        this.m_7695_(poseStack,
                bufferSource.m_6299_(RenderType.m_110473_(EYES_TEXTURE)),
                15728880,
                OverlayTexture.f_118083_,
                rgb[0],
                rgb[1],
                rgb[2],
                1.0F);
    }

    /**
     * Draws the eye part with the plain cosmic mask at world light, used when the set is not
     * complete.
     */
    public void renderEyesCosmic(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
        this.showEyePass();
        this.m_7695_(poseStack,
                bufferSource.m_6299_(InfinityArmorRenderTypes.cosmic(MASK_TEXTURE)),
                packedLight,
                OverlayTexture.f_118083_,
                1.0F,
                1.0F,
                1.0F,
                1.0F);
    }

    /**
     * Without a loaded level the time is 0, so the colour stays fixed.
     */
    private static float[] eyeColor() {
        long time = 0;
        if (Minecraft.m_91087_().f_91073_ != null) {
            time = Minecraft.m_91087_().f_91073_.m_46467_();
        }
        long frame = time / 3L;
        // Reseeding from the frame makes the colour repeat for the same frame and hold for three
        // ticks, e.g. time 10 gives frame 3 and seed 5170827 for ticks 9 to 11.
        EYE_RANDOM.setSeed(frame * 1723609L);
        return hsvToRgb(EYE_RANDOM.nextFloat() * 6.0F);
    }

    /**
     * Fully saturated hue to RGB for h in [0, 6]; e.g. h = 2.25 gives sector 2, f = 0.25 flipped
     * to 0.75 because the sector is even, n = 0.25, result {0, 1, 0.25}.
     */
    private static float[] hsvToRgb(float h) {
        // Value -1 yields white; eyeColor never passes it, since its h lies in [0, 6).
        if (h == -1.0F) {
            return new float[]{1.0F, 1.0F, 1.0F};
        }
        int sector = (int) Math.floor(h);
        float f = h - sector;
        if (sector % 2 == 0) {
            f = 1.0F - f;
        }

        float m = 0.0F;
        float n = 1.0F - f;
        return switch (sector) {
            // Sector 6 occurs only for h of exactly 6.0 and wraps back to red like sector 0.
            case 0, 6 -> new float[]{1.0F, n, m};
            case 1 -> new float[]{n, 1.0F, m};
            case 2 -> new float[]{m, 1.0F, n};
            case 3 -> new float[]{m, n, 1.0F};
            case 4 -> new float[]{n, m, 1.0F};
            default -> new float[]{1.0F, m, n};
        };
    }

    /**
     * The sine is rescaled to [0, 1] and raised to the sixth power, giving short sharp peaks about
     * every 63 ticks; e.g. a midpoint value of 0.5 becomes 0.015625.
     */
    private static float pulse() {
        long time = 0;
        if (Minecraft.m_91087_().f_91073_ != null) {
            time = Minecraft.m_91087_().f_91073_.m_46467_();
        }
        double value = Math.sin(time / 10.0D) * 0.5D + 0.5D;
        return (float) Math.pow(value, 6.0D);
    }

    public static void renderExtraLayers(PoseStack poseStack,
                                         MultiBufferSource bufferSource,
                                         int packedLight,
                                         AbstractClientPlayer player,
                                         HumanoidModel<?> playerModel) {
        // Evaluated once, since it depends only on the player and decides the eye pass for the
        // head slot.
        boolean fullSet = isWearingFullSet(player);
        for (EquipmentSlot slot : new EquipmentSlot[]{EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET}) {
            if (!(player.m_6844_(slot).m_41720_() instanceof ItemArmorInfinity)) {
                continue;
            }
            // Only the leggings use the legs model; head, chest and boots are all drawn with the
            // armor model.
            InfinityArmorModel model = slot == EquipmentSlot.LEGS
                    ? InfinityArmorClientExtensions.getLegsModel()
                    : InfinityArmorClientExtensions.getArmorModel();
            model.copyFrom(playerModel);
            model.showArmorSlot(slot);
            model.renderCosmic(poseStack, bufferSource, packedLight, 1.0F);
            // A full set gets the colour-cycling eyes; otherwise the eye part repeats the cosmic
            // mask.
            if (slot == EquipmentSlot.HEAD) {
                if (fullSet) {
                    model.renderEyes(poseStack, bufferSource, packedLight);
                } else {
                    model.renderEyesCosmic(poseStack, bufferSource, packedLight);
                }
            }
            model.renderGems(poseStack, bufferSource, packedLight, slot);
        }
    }

    /**
     * True only when all four armor slots hold an ItemArmorInfinity.
     */
    private static boolean isWearingFullSet(LivingEntity entity) {
        return entity.m_6844_(EquipmentSlot.HEAD).m_41720_() instanceof ItemArmorInfinity
                && entity.m_6844_(EquipmentSlot.CHEST).m_41720_() instanceof ItemArmorInfinity
                && entity.m_6844_(EquipmentSlot.LEGS).m_41720_() instanceof ItemArmorInfinity
                && entity.m_6844_(EquipmentSlot.FEET).m_41720_() instanceof ItemArmorInfinity;
    }
}
