// Stand-in for the game's BakedModel.
package net.minecraft.client.resources.model;

import java.util.List;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.world.item.*;

public interface BakedModel {
    List<BakedQuad> m_213637_(net.minecraft.world.level.block.state.BlockState state, net.minecraft.core.Direction side, net.minecraft.util.RandomSource rand);

    /**
     * This returns itself without moving the pose, while Forge first applies the model's display
     * transform for the context.
     */
    default BakedModel applyTransform(ItemDisplayContext context, com.mojang.blaze3d.vertex.PoseStack ps, boolean leftHand) { return this; }

    default List<BakedModel> getRenderPasses(ItemStack stack, boolean fabulous) { return List.of(this); }

    default List<RenderType> getRenderTypes(ItemStack stack, boolean fabulous) { return List.of(RenderType.m_110473_(net.minecraft.world.inventory.InventoryMenu.f_39692_)); }
}
