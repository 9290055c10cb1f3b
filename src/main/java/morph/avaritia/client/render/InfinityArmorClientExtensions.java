/*
 * Supplies the client-side armor models for an item: two shared InfinityArmorModel instances, one
 * for the leggings slot and one for every other slot, each built on first request. On every
 * request the chosen model copies the state of the original humanoid model and is told which slot
 * to show. Because the models are static and shared, each call overwrites the state left by the
 * previous one, so a returned model is only meaningful until the next call.
 */
package morph.avaritia.client.render;

import morph.avaritia.client.model.InfinityArmorModel;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import org.jetbrains.annotations.NotNull;

public final class InfinityArmorClientExtensions implements IClientItemExtensions {
    /**
     * Shared singleton. It holds no instance state, so one object serves every item that registers
     * it.
     */
    public static final InfinityArmorClientExtensions INSTANCE = new InfinityArmorClientExtensions();

    /**
     * Null until the first getArmorModel call, then reused for every entity and stack.
     */
    private static InfinityArmorModel armorModel;
    private static InfinityArmorModel legsModel;

    /**
     * Private so that INSTANCE is the only instance.
     */
    private InfinityArmorClientExtensions() {}

    public static InfinityArmorModel getArmorModel() {
        if (armorModel == null) {
            // The second constructor argument is false here and true for the legs model; its
            // meaning lies in InfinityArmorModel.
            armorModel = new InfinityArmorModel(Minecraft.m_91087_().m_167973_()
                .m_171103_(InfinityArmorModel.ARMOR_LAYER), false);
        }
        return armorModel;
    }

    public static InfinityArmorModel getLegsModel() {
        if (legsModel == null) {
            legsModel = new InfinityArmorModel(Minecraft.m_91087_().m_167973_()
                .m_171103_(InfinityArmorModel.LEGS_LAYER), true);
        }
        return legsModel;
    }

    @NotNull
    @Override
    public HumanoidModel<?> getHumanoidArmorModel(LivingEntity entity, ItemStack stack,
                                                  EquipmentSlot slot, HumanoidModel<?> original) {
        // Only LEGS gets the legs model; head, chest and feet all share the armor model.
        InfinityArmorModel model = slot == EquipmentSlot.LEGS ? getLegsModel() : getArmorModel();
        // Copying first means the pose comes from the original model before the slot visibility is
        // applied on top.
        model.copyFrom(original);
        model.showArmorSlot(slot);
        return model;
    }
}
