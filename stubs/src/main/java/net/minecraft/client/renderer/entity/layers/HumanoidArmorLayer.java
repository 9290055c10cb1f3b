// Stand-in for the game's HumanoidArmorLayer: each worn ArmorItem drawn with the model its client extensions give.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.List;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

/**
 * A single model serves all four slots here, while the game gives leggings a separate inner model
 * and adds dye tint, trims and enchantment glint.
 */
public class HumanoidArmorLayer<T extends LivingEntity, M extends HumanoidModel<T>> extends RenderLayer<T, M> {
    private final HumanoidModel<T> model;

    public HumanoidArmorLayer(RenderLayerParent<T, M> parent, HumanoidModel<T> model) { super(parent); this.model = model; }

    @Override
    public void m_6494_(PoseStack ps, MultiBufferSource buffers, int light, T entity, float limbSwing, float limbSwingAmount,
                        float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
        for (EquipmentSlot slot : new EquipmentSlot[] {EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET, EquipmentSlot.HEAD}) {
            ItemStack stack = entity.m_6844_(slot);
            if (!(stack.m_41720_() instanceof ArmorItem armor) || armor.m_40402_() != slot) continue;
            m_117386_().copyPropertiesTo(model);
            model.m_8009_(false);
            for (ModelPart part : switch (slot) {
                case HEAD -> List.of(model.f_102808_, model.f_102809_);
                case CHEST -> List.of(model.f_102810_, model.f_102811_, model.f_102812_);
                case LEGS -> List.of(model.f_102810_, model.f_102813_, model.f_102814_);
                default -> List.of(model.f_102813_, model.f_102814_);
            }) part.f_104207_ = true;
            ResourceLocation texture = new ResourceLocation(armor.getArmorTexture(stack, entity, slot, null));
            IClientItemExtensions.of(armor).getHumanoidArmorModel(entity, stack, slot, model)
                .m_7695_(ps, buffers.m_6299_(RenderType.m_110431_(texture)), light, OverlayTexture.f_118083_, 1, 1, 1, 1);
        }
    }
}
