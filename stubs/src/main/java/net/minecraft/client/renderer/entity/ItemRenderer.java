// Stand-in for the game's ItemRenderer: holds the baked item models and colour handlers, and draws an item's model passes.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.*;
import java.util.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.resources.model.*;
import net.minecraft.world.item.*;

public class ItemRenderer {
    public final Map<net.minecraft.resources.ResourceLocation, BakedModel> models = new LinkedHashMap<>();
    public final Map<Item, net.minecraft.client.color.item.ItemColor> colors = new LinkedHashMap<>();

    public void m_269128_(ItemStack stack, ItemDisplayContext context, int light, int overlay, PoseStack ps, MultiBufferSource buffers, net.minecraft.world.level.Level level, int seed) {
        BakedModel model = models.get(new ModelResourceLocation(net.minecraftforge.registries.ForgeRegistries.ITEMS.getKey(stack.m_41720_()), "inventory"));
        if (model == null) return;
        ps.m_85836_();
        model = model.applyTransform(context, ps, false);
        for (BakedModel pass : model.getRenderPasses(stack, true))
            for (RenderType type : pass.getRenderTypes(stack, true)) {
                VertexConsumer vc = buffers.m_6299_(type);
                for (BakedQuad q : pass.m_213637_(null, null, net.minecraft.util.RandomSource.m_216327_())) {
                    int[] d = q.m_111303_();
                    for (int v = 0; v < d.length; v += 8) {
                        int c = d[v + 3];
                        vc.m_252986_(ps.m_85850_().m_252922_(), Float.intBitsToFloat(d[v]), Float.intBitsToFloat(d[v + 1]), Float.intBitsToFloat(d[v + 2]))
                          .m_6122_(c & 255, c >> 8 & 255, c >> 16 & 255, c >>> 24).m_7421_(Float.intBitsToFloat(d[v + 4]), Float.intBitsToFloat(d[v + 5]))
                          .m_86008_(overlay).m_85969_(light).m_5601_(0, 0, 1).m_5752_();
                    }
                }
            }
        ps.m_85849_();
    }
}
