// Stand-in for Forge's IClientItemExtensions: an item's client hooks.
package net.minecraftforge.client.extensions.common;

import java.util.*;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;

public interface IClientItemExtensions {
    IClientItemExtensions DEFAULT = new IClientItemExtensions() {};
    Map<Item, IClientItemExtensions> BY_ITEM = Collections.synchronizedMap(new HashMap<>());

    default HumanoidModel<?> getHumanoidArmorModel(LivingEntity entity, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> original) { return original; }

    /** Asks Item.initializeClient once per item and keeps the answer (DEFAULT when it gives none). */
    static IClientItemExtensions of(Item item) {
        return BY_ITEM.computeIfAbsent(item, i -> {
            IClientItemExtensions[] got = {DEFAULT};
            i.initializeClient(e -> got[0] = e);
            return got[0];
        });
    }

    static IClientItemExtensions of(ItemStack stack) { return of(stack.m_41720_()); }
}
