/*
 * Declares the mod's items on one DeferredRegister, grouped as materials, singularities, tools,
 * armor and consumables. Every item here passes through register, with plain and food as shortcuts
 * and tool() as the shared property set. Block items join the same register from ModBlocks. Each
 * constructor sits inside a supplier, so a field's item exists only once Forge fires the item
 * registry.
 */
package morph.avaritia.init;

import java.util.function.Supplier;

import morph.avaritia.item.ItemArmorInfinity;
import morph.avaritia.item.ItemEndestPearl;
import morph.avaritia.item.ItemInfinityBow;
import morph.avaritia.item.ItemInfinityPickaxe;
import morph.avaritia.item.ItemInfinityShovel;
import morph.avaritia.item.ItemInfinitySword;
import morph.avaritia.item.ItemMatterCluster;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Items under the "avaritia" namespace; each id is the snake case of its field name.
 */
public class ModItems {
    /**
     * Shared with ModBlocks, whose register helper adds a block item here for every block.
     */
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "avaritia");

    /**
     * Materials built on default properties, with no behaviour beyond the base Item.
     */
    public static final RegistryObject<Item> DIAMOND_LATTICE = plain("diamond_lattice");
    public static final RegistryObject<Item> CRYSTAL_MATRIX_INGOT = plain("crystal_matrix_ingot");
    public static final RegistryObject<Item> NEUTRON_PILE = plain("neutron_pile");
    public static final RegistryObject<Item> NEUTRON_NUGGET = plain("neutron_nugget");
    public static final RegistryObject<Item> NEUTRONIUM_INGOT = plain("neutronium_ingot");
    public static final RegistryObject<Item> INFINITY_CATALYST = plain("infinity_catalyst");
    public static final RegistryObject<Item> INFINITY_INGOT = plain("infinity_ingot");
    public static final RegistryObject<Item> RECORD_FRAGMENT = plain("record_fragment");

    /**
     * Fifteen singularities, all plain items built the same way.
     */
    public static final RegistryObject<Item> IRON_SINGULARITY = plain("iron_singularity");
    public static final RegistryObject<Item> GOLD_SINGULARITY = plain("gold_singularity");
    public static final RegistryObject<Item> LAPIS_SINGULARITY = plain("lapis_singularity");
    public static final RegistryObject<Item> REDSTONE_SINGULARITY = plain("redstone_singularity");
    public static final RegistryObject<Item> QUARTZ_SINGULARITY = plain("quartz_singularity");
    public static final RegistryObject<Item> COPPER_SINGULARITY = plain("copper_singularity");
    public static final RegistryObject<Item> TIN_SINGULARITY = plain("tin_singularity");
    public static final RegistryObject<Item> LEAD_SINGULARITY = plain("lead_singularity");
    public static final RegistryObject<Item> SILVER_SINGULARITY = plain("silver_singularity");
    public static final RegistryObject<Item> NICKEL_SINGULARITY = plain("nickel_singularity");
    public static final RegistryObject<Item> DIAMOND_SINGULARITY = plain("diamond_singularity");
    public static final RegistryObject<Item> EMERALD_SINGULARITY = plain("emerald_singularity");
    public static final RegistryObject<Item> FLUXED_SINGULARITY = plain("fluxed_singularity");
    public static final RegistryObject<Item> PLATINUM_SINGULARITY = plain("platinum_singularity");
    public static final RegistryObject<Item> IRIDIUM_SINGULARITY = plain("iridium_singularity");

    /**
     * Tools from the mod's own classes all take the shared tool() properties.
     */
    public static final RegistryObject<Item> INFINITY_SWORD = register("infinity_sword",
            () -> new ItemInfinitySword(tool()));
    public static final RegistryObject<Item> INFINITY_BOW = register("infinity_bow",
            () -> new ItemInfinityBow(tool()));
    public static final RegistryObject<Item> INFINITY_PICKAXE = register("infinity_pickaxe",
            () -> new ItemInfinityPickaxe(tool()));
    public static final RegistryObject<Item> INFINITY_SHOVEL = register("infinity_shovel",
            () -> new ItemInfinityShovel(tool()));
    /**
     * The axe and hoe use the vanilla classes at Tiers.NETHERITE. The axe gets 7.0 and -3.0, the
     * hoe -4 and 20.0, as the two numbers after the tier.
     */
    public static final RegistryObject<Item> INFINITY_AXE = register("infinity_axe",
            () -> new AxeItem(Tiers.NETHERITE, 7.0F, -3.0F, tool()));
    public static final RegistryObject<Item> INFINITY_HOE = register("infinity_hoe",
            () -> new HoeItem(Tiers.NETHERITE, -4, 20.0F, tool()));

    /**
     * The four armor pieces share one ItemArmorInfinity class and differ only by ArmorItem.Type,
     * which picks the per-slot values in its material.
     */
    public static final RegistryObject<Item> INFINITY_HELMET = register("infinity_helmet",
            () -> new ItemArmorInfinity(ArmorItem.Type.HELMET, tool()));
    public static final RegistryObject<Item> INFINITY_CHESTPLATE = register("infinity_chestplate",
            () -> new ItemArmorInfinity(ArmorItem.Type.CHESTPLATE, tool()));
    public static final RegistryObject<Item> INFINITY_PANTS = register("infinity_pants",
            () -> new ItemArmorInfinity(ArmorItem.Type.LEGGINGS, tool()));
    public static final RegistryObject<Item> INFINITY_BOOTS = register("infinity_boots",
            () -> new ItemArmorInfinity(ArmorItem.Type.BOOTS, tool()));

    /**
     * A vanilla SwordItem at Tiers.NETHERITE with 20 and -2.4, built on default properties rather
     * than tool().
     */
    public static final RegistryObject<Item> SKULL_SWORD = register("skull_sword",
            () -> new SwordItem(Tiers.NETHERITE, 20, -2.4F, new Item.Properties()));
    /**
     * Unlike the other items, the pearl passes 16 to m_41487_.
     */
    public static final RegistryObject<Item> ENDEST_PEARL = register("endest_pearl",
            () -> new ItemEndestPearl(new Item.Properties().m_41487_(16)));

    /**
     * Both foods use 20 nutrition and 20.0 saturation through the food helper.
     */
    public static final RegistryObject<Item> ULTIMATE_STEW = food("ultimate_stew", 20, 20.0F);
    public static final RegistryObject<Item> COSMIC_MEATBALLS = food("cosmic_meatballs", 20, 20.0F);

    /**
     * Built with m_41487_(1) directly instead of tool().
     */
    public static final RegistryObject<Item> MATTER_CLUSTER = register("matter_cluster",
            () -> new ItemMatterCluster(new Item.Properties().m_41487_(1)));

    /**
     * Returns a fresh Properties on each call, so no two items share one builder.
     */
    private static Item.Properties tool() {
        return new Item.Properties().m_41487_(1);
    }

    private static RegistryObject<Item> plain(String name) {
        return register(name, () -> new Item(new Item.Properties()));
    }

    /**
     * The builder is made when the field initializes. m_38767_ runs inside the supplier, so the
     * FoodProperties is built only when the item itself is created.
     */
    private static RegistryObject<Item> food(String name, int nutrition, float saturation) {
        FoodProperties.Builder food = new FoodProperties.Builder().m_38760_(nutrition).m_38758_(saturation);
        return register(name, () -> new Item(new Item.Properties().m_41489_(food.m_38767_())));
    }

    /**
     * Single path onto ITEMS. The name becomes the id under the avaritia namespace.
     */
    private static RegistryObject<Item> register(String name, Supplier<Item> item) {
        return ITEMS.register(name, item);
    }
}
