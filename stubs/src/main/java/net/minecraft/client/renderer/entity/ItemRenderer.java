// Stand-in for the game's ItemRenderer: draws an item's baked model passes into buffers.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.*;
import java.util.*;
import net.minecraft.client.color.item.ItemColor;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.resources.model.*;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class ItemRenderer {
    private final ModelManager models;
    public final Map<Item, ItemColor> colors = new LinkedHashMap<>();

    public ItemRenderer(ModelManager models) { this.models = models; }

    /** getModel: the item's inventory model */
    public BakedModel m_174264_(ItemStack stack, Level level, net.minecraft.world.entity.LivingEntity entity, int seed) {
        return models.m_119422_(new ModelResourceLocation(ForgeRegistries.ITEMS.getKey(stack.m_41720_()), "inventory"));
    }

    /** renderStatic: every pass of the model in each of its render types, tinted by the item colours */
    public void m_269128_(ItemStack stack, ItemDisplayContext context, int light, int overlay, PoseStack ps, MultiBufferSource buffers, Level level, int seed) {
        if (stack.m_41619_()) return;
        ps.m_85836_();
        BakedModel model = m_174264_(stack, level, null, seed).applyTransform(context, ps, false);
        ps.m_252880_(-0.5f, -0.5f, -0.5f);
        PoseStack.Pose p = ps.m_85850_();
        for (BakedModel pass : model.getRenderPasses(stack, true)) for (RenderType type : pass.getRenderTypes(stack, true)) {
            VertexConsumer vc = buffers.m_6299_(type);
            for (BakedQuad q : pass.m_213637_(null, null, null)) {
                int[] d = q.m_111303_();
                int tint = q.m_111304_() ? colors.getOrDefault(stack.m_41720_(), (s, t) -> -1).m_92671_(stack, q.m_111305_()) : -1;
                for (int o = 0; o < 32; o += 8) {
                    int c = d[o + 3], n = d[o + 7];
                    vc.m_252986_(p.pose(), Float.intBitsToFloat(d[o]), Float.intBitsToFloat(d[o + 1]), Float.intBitsToFloat(d[o + 2]))
                        .m_6122_((c & 255) * (tint >> 16 & 255) / 255, (c >> 8 & 255) * (tint >> 8 & 255) / 255, (c >> 16 & 255) * (tint & 255) / 255, c >>> 24)
                        .m_7421_(Float.intBitsToFloat(d[o + 4]), Float.intBitsToFloat(d[o + 5])).m_86008_(overlay).m_85969_(light)
                        .m_252939_(p.normal(), (byte) n / 127f, (byte) (n >> 8) / 127f, (byte) (n >> 16) / 127f).m_5752_();
                }
            }
        }
        ps.m_85849_();
    }

    /** Stand-in: the stack's translated name (block.ns.id for block items, else item.ns.id). */
    public static Component name(ItemStack stack) {
        ResourceLocation id = ForgeRegistries.ITEMS.getKey(stack.m_41720_());
        return Component.m_237115_((stack.m_41720_() instanceof BlockItem ? "block." : "item.") + id.m_135827_() + "." + id.m_135815_());
    }
}
