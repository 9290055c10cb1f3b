/*
 * Defines the infinity armor pieces on one anonymous ArmorMaterial shared by all four. Every piece
 * gets the same texture path and the same client extension, whatever its slot or layer.
 */
package morph.avaritia.item;

import java.util.function.Consumer;

import morph.avaritia.client.render.InfinityArmorClientExtensions;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

/**
 * One piece of the infinity armor. Its client extension hands the shared armor model to the game.
 */
public class ItemArmorInfinity extends ArmorItem {

    private static final String TEXTURE = "avaritia:textures/models/infinity_armor.png";

    /**
     * Built once when the class loads and passed to every piece's constructor.
     */
    private static final ArmorMaterial INFINITY = new ArmorMaterial() {
        @Override
        public String m_6082_() {
            return "avaritia_infinity";
        }

        @Override
        public int m_7366_(ArmorItem.Type type) {
            // Per-type values are 6 for the helmet and boots, 16 for the chestplate and 12 for the
            // leggings, 40 over a full set. The switch lists every type, so no default branch is
            // needed.
            return switch (type) {
                case HELMET, BOOTS -> 6;
                case CHESTPLATE -> 16;
                case LEGGINGS -> 12;
            };
        }
    };

    public ItemArmorInfinity(ArmorItem.Type type, Properties properties) {
        super(INFINITY, type, properties);
    }

    /**
     * Ignores slot and type, so every layer uses the single texture.
     */
    @Override
    public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
        return TEXTURE;
    }

    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        consumer.accept(InfinityArmorClientExtensions.INSTANCE);
    }
}
