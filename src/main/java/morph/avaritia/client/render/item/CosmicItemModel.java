package morph.avaritia.client.render.item;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import morph.avaritia.api.ICosmicRenderItem;
import morph.avaritia.client.render.InfinityArmorRenderTypes;
import morph.avaritia.client.render.shader.CosmicShaderHelper;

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
 * Reusable multi-pass baked model for cosmic item rendering.
 *
 * <p>Wraps a base {@link BakedModel} (flat-textured) and a pre-built cosmic mask model.
 * The base is rendered with {@link InfinityArmorRenderTypes#swordBase()},
 * and then a mask pass follows with the cosmic RenderType from
 * {@link InfinityArmorRenderTypes#cosmicItem(boolean)}.
 */
public final class CosmicItemModel extends BakedModelWrapper<BakedModel> {

    private final CosmicMaskModel maskModel;

    public CosmicItemModel(BakedModel baseModel, BakedModel maskModel) {
        super(baseModel);
        this.maskModel = new CosmicMaskModel(maskModel);
    }

    /**
     * Returns this so the mask model picks up the GUI flag and the shader light level set here
     * before the passes render.
     */
    @Override
    public BakedModel applyTransform(ItemDisplayContext displayContext, PoseStack poseStack, boolean applyLeftHandTransform) {
        originalModel.applyTransform(displayContext, poseStack, applyLeftHandTransform);
        boolean isGui = displayContext == ItemDisplayContext.GUI;
        // The GUI raises the shared cosmic shader light level to 1.2. Other contexts reset it to
        // 1.0.
        CosmicShaderHelper.setLightLevel(isGui ? 1.2f : 1.0f);
        maskModel.setGui(isGui);
        return this;
    }

    @Override
    public List<BakedModel> getRenderPasses(ItemStack itemStack, boolean fabulous) {
        List<BakedModel> basePasses = originalModel.getRenderPasses(itemStack, fabulous);
        List<BakedModel> passes = new ArrayList<>(basePasses.size() + 1);
        for (BakedModel base : basePasses) {
            passes.add(new SwordBaseModel(base));
        }
        // Unlike the cluster model, the mask pass is always added, after all base passes.
        passes.add(maskModel);
        return passes;
    }

    /** Wraps a base model so it renders with the sword base render type. */
    private static final class SwordBaseModel extends BakedModelWrapper<BakedModel> {
        private SwordBaseModel(BakedModel base) { super(base); }

        public List<RenderType> getRenderTypes(ItemStack itemStack, boolean fabulous) {
            return Collections.singletonList(InfinityArmorRenderTypes.swordBase());
        }
    }

    /**
     * Returns the cosmic render type and tints all quads with the item's
     * {@link ICosmicRenderItem} mask opacity when it is below 1.
     */
    private static final class CosmicMaskModel extends BakedModelWrapper<BakedModel> {
        /** Written by {@link #getRenderTypes(ItemStack, boolean)}; read when quads are fetched. */
        private float cachedMaskOpacity = 1.0f;
        /** Mirrors whether the current render context is GUI; set by the outer model's applyTransform. */
        private boolean isGui = false;

        private CosmicMaskModel(BakedModel maskModel) { super(maskModel); }

        void setGui(boolean gui) { this.isGui = gui; }

        /**
         * Stores the opacity for the following quad fetch. If quads are fetched without this call
         * first, they use the last stack's opacity, or 1.0 initially.
         */
        public List<RenderType> getRenderTypes(ItemStack stack, boolean fabulous) {
            if (stack.m_41720_() instanceof ICosmicRenderItem cosmicItem) {
                cachedMaskOpacity = cosmicItem.getMaskOpacity(stack, null);
            } else {
                cachedMaskOpacity = 1.0f;
            }
            return Collections.singletonList(InfinityArmorRenderTypes.cosmicItem(isGui));
        }

        @Override
        public List<BakedQuad> m_213637_(BlockState state, Direction side, RandomSource rand) {
            List<BakedQuad> original = super.m_213637_(state, side, rand);
            // Opacity at or above 0.9999 is treated as fully opaque and skips building tinted
            // copies.
            if (cachedMaskOpacity >= 0.9999f) return original;
            List<BakedQuad> tinted = new ArrayList<>(original.size());
            for (BakedQuad q : original) {
                tinted.add(tintQuadAlpha(q, cachedMaskOpacity));
            }
            return tinted;
        }
    }

    /** Multiplies the alpha channel of every vertex in the quad by {@code alpha}. */
    static BakedQuad tintQuadAlpha(BakedQuad original, float alpha) {
        int[] src = original.m_111303_();
        // Works on a copy so the source quad's vertex data is left unchanged.
        int[] dst = src.clone();
        int vertexInts = dst.length / 4;
        for (int v = 0; v < 4; v++) {
            int ci = v * vertexInts + 3;
            int color = dst[ci];
            int a = (color >>> 24) & 0xFF;
            // For example, alpha 255 at opacity 0.5 gives round(127.5) = 128. The result is masked
            // to 8 bits before it is written back.
            int newA = Math.round(a * alpha) & 0xFF;
            dst[ci] = (color & 0x00FFFFFF) | (newA << 24);
        }
        // All other quad properties are passed through from the original.
        return new BakedQuad(dst, original.m_111305_(), original.m_111306_(),
                original.m_173410_(), original.m_111307_());
    }
}
