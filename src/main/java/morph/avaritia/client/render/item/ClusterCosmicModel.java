package morph.avaritia.client.render.item;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import morph.avaritia.api.ICosmicRenderItem;
import morph.avaritia.client.render.InfinityArmorRenderTypes;
import morph.avaritia.client.render.shader.CosmicShaderHelper;
import morph.avaritia.item.ItemMatterCluster;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.client.model.BakedModelWrapper;

/**
 * Custom baked model for Matter Clusters.
 *
 * <p>Multi-pass design:
 * <ul>
 *   <li>Pass 0 (base): wraps the original model (not full) or the full base model (full),
 *       rendered with {@link InfinityArmorRenderTypes#swordBase()}.
 *   <li>Pass 1 (mask): wraps the empty or the full mask model,
 *       rendered with cosmic RenderType (shader). Only added when size &gt; 0.
 * </ul>
 */
public final class ClusterCosmicModel extends BakedModelWrapper<BakedModel> {

    /**
     * Used for clusters of exactly 4096; every other size renders from the wrapped empty base
     * model.
     */
    private final BakedModel fullBase;
    private final MaskModel  emptyMask;
    private final MaskModel  fullMask;

    public ClusterCosmicModel(BakedModel emptyBase, BakedModel fullBase,
                              BakedModel emptyMask, BakedModel fullMask) {
        super(emptyBase); // originalModel = empty/base
        this.fullBase  = fullBase;
        this.emptyMask = new MaskModel(emptyMask);
        this.fullMask  = new MaskModel(fullMask);
    }

    /**
     * Always applies the wrapped empty base model's transform, even when the full base is drawn.
     * Returns this so the render passes still come from this wrapper.
     */
    @Override
    public BakedModel applyTransform(ItemDisplayContext ctx, PoseStack poseStack, boolean leftHand) {
        originalModel.applyTransform(ctx, poseStack, leftHand);
        boolean isGui = ctx == ItemDisplayContext.GUI;
        // The GUI raises the shared cosmic shader light level to 1.2. Every other context resets
        // it to 1.0.
        CosmicShaderHelper.setLightLevel(isGui ? 1.2f : 1.0f);
        // Both masks get the flag because getRenderPasses picks the mask later, per stack.
        emptyMask.setGui(isGui);
        fullMask.setGui(isGui);
        return this;
    }

    @Override
    public List<BakedModel> getRenderPasses(ItemStack stack, boolean fabulous) {
        int count = ItemMatterCluster.getClusterSize(stack);
        // Only a size of exactly 4096 counts as full. Any other positive size uses the empty
        // models.
        boolean full = count == 4096;

        // Full clusters use the full base model; every base pass is wrapped to use the sword base render type.
        BakedModel base = full ? fullBase : originalModel;
        List<BakedModel> basePasses = base.getRenderPasses(stack, fabulous);
        List<BakedModel> passes = new ArrayList<>(basePasses.size() + 1);
        for (BakedModel p : basePasses) {
            passes.add(new BaseModel(p));
        }
        // A size of 0 gets no mask pass, so only the base passes are drawn.
        if (count > 0) {
            passes.add(full ? fullMask : emptyMask);
        }
        return passes;
    }

    // -------------------------------------------------------------------------
    // Inner helper classes
    // -------------------------------------------------------------------------

    /** Base passthrough: always renders with the sword base render type. */
    private static final class BaseModel extends BakedModelWrapper<BakedModel> {
        BaseModel(BakedModel base) { super(base); }

        public List<RenderType> getRenderTypes(ItemStack itemStack, boolean fabulous) {
            return Collections.singletonList(InfinityArmorRenderTypes.swordBase());
        }
    }

    /**
     * Mask model — provides the cosmic RenderType and tints quads with the item's mask opacity
     * when it is below 1.
     */
    private static final class MaskModel extends BakedModelWrapper<BakedModel> {
        private float cachedMaskOpacity = 1.0f;
        private boolean isGui = false;

        MaskModel(BakedModel mask) { super(mask); }

        void setGui(boolean gui) { this.isGui = gui; }

        /**
         * Stores the stack's opacity for the next quad fetch. This must run before m_213637_ for
         * the same stack, or the quads take the previous stack's value.
         */
        public List<RenderType> getRenderTypes(ItemStack stack, boolean fabulous) {
            if (stack.m_41720_() instanceof ICosmicRenderItem cosmic) {
                cachedMaskOpacity = cosmic.getMaskOpacity(stack, null);
            } else {
                cachedMaskOpacity = 1.0f;
            }
            return Collections.singletonList(InfinityArmorRenderTypes.cosmicItem(isGui));
        }

        @Override
        public List<BakedQuad> m_213637_(BlockState state, Direction side, RandomSource rand) {
            List<BakedQuad> quads = super.m_213637_(state, side, rand);
            // Opacity at or above 0.9999 counts as opaque and returns the unmodified quads without
            // copying.
            if (cachedMaskOpacity >= 0.9999f) return quads;
            List<BakedQuad> tinted = new ArrayList<>(quads.size());
            for (BakedQuad q : quads) {
                tinted.add(CosmicItemModel.tintQuadAlpha(q, cachedMaskOpacity));
            }
            return tinted;
        }
    }
}
