/*
 * Builds the mod's single creative tab with a translated title, an icon, and a fixed list of items
 * and blocks added in order. Every entry is looked up through a registry object inside a lambda,
 * so nothing is read until the game asks for the tab's contents or icon, after items and blocks
 * are registered. Two tools are added as prepared stacks carrying an enchantment at level 10
 * instead of as plain items.
 */
package morph.avaritia.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModCreativeTabs {
    /**
     * CREATIVE_TABS has to be registered on the mod event bus for TAB to exist.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_TABS =
            DeferredRegister.create(Registries.f_279569_, "avaritia");

    /**
     * The title is a translation key, so the shown name comes from the language files, and the
     * icon supplier builds a fresh infinity ingot stack each time it is called.
     */
    public static final RegistryObject<CreativeModeTab> TAB = CREATIVE_TABS.register("tab",
            () -> CreativeModeTab.builder()
                    .m_257941_(Component.m_237115_("itemGroup.avaritia"))
                    .m_257737_(() -> new ItemStack(ModItems.INFINITY_INGOT.get()))
                    .m_257501_((params, output) -> {
                        // The order of these calls is the order entries appear in the tab:
                        // materials first, then singularities, then tools, armour and other items,
                        // and finally the blocks.
                        output.m_246326_(ModItems.DIAMOND_LATTICE.get());
                        output.m_246326_(ModItems.CRYSTAL_MATRIX_INGOT.get());
                        output.m_246326_(ModItems.NEUTRON_PILE.get());
                        output.m_246326_(ModItems.NEUTRON_NUGGET.get());
                        output.m_246326_(ModItems.NEUTRONIUM_INGOT.get());
                        output.m_246326_(ModItems.INFINITY_CATALYST.get());
                        output.m_246326_(ModItems.INFINITY_INGOT.get());
                        output.m_246326_(ModItems.RECORD_FRAGMENT.get());
                        output.m_246326_(ModItems.IRON_SINGULARITY.get());
                        output.m_246326_(ModItems.GOLD_SINGULARITY.get());
                        output.m_246326_(ModItems.LAPIS_SINGULARITY.get());
                        output.m_246326_(ModItems.REDSTONE_SINGULARITY.get());
                        output.m_246326_(ModItems.QUARTZ_SINGULARITY.get());
                        output.m_246326_(ModItems.COPPER_SINGULARITY.get());
                        output.m_246326_(ModItems.TIN_SINGULARITY.get());
                        output.m_246326_(ModItems.LEAD_SINGULARITY.get());
                        output.m_246326_(ModItems.SILVER_SINGULARITY.get());
                        output.m_246326_(ModItems.NICKEL_SINGULARITY.get());
                        output.m_246326_(ModItems.DIAMOND_SINGULARITY.get());
                        output.m_246326_(ModItems.EMERALD_SINGULARITY.get());
                        output.m_246326_(ModItems.FLUXED_SINGULARITY.get());
                        output.m_246326_(ModItems.PLATINUM_SINGULARITY.get());
                        output.m_246326_(ModItems.IRIDIUM_SINGULARITY.get());
                        output.m_246326_(ModItems.INFINITY_SWORD.get());
                        output.m_246326_(ModItems.INFINITY_BOW.get());
                        // This stack is built and enchanted before being added, and it is passed
                        // as a stack rather than as an item so the enchantment stays on the tab's
                        // entry; the shovel below follows the same steps.
                        ItemStack pickaxe = new ItemStack(ModItems.INFINITY_PICKAXE.get());
                        pickaxe.m_41663_(Enchantments.f_44987_, 10);
                        output.m_246342_(pickaxe);
                        ItemStack shovel = new ItemStack(ModItems.INFINITY_SHOVEL.get());
                        shovel.m_41663_(Enchantments.f_44987_, 10);
                        output.m_246342_(shovel);
                        // The axe and hoe, unlike the pickaxe and shovel, go in as plain items
                        // without enchantments.
                        output.m_246326_(ModItems.INFINITY_AXE.get());
                        output.m_246326_(ModItems.INFINITY_HOE.get());
                        output.m_246326_(ModItems.INFINITY_HELMET.get());
                        output.m_246326_(ModItems.INFINITY_CHESTPLATE.get());
                        output.m_246326_(ModItems.INFINITY_PANTS.get());
                        output.m_246326_(ModItems.INFINITY_BOOTS.get());
                        output.m_246326_(ModItems.SKULL_SWORD.get());
                        output.m_246326_(ModItems.ENDEST_PEARL.get());
                        output.m_246326_(ModItems.ULTIMATE_STEW.get());
                        output.m_246326_(ModItems.COSMIC_MEATBALLS.get());
                        output.m_246326_(ModItems.MATTER_CLUSTER.get());
                        // Blocks go through the same call as items, using their registered block
                        // objects.
                        output.m_246326_(ModBlocks.COMPRESSED_CRAFTING_TABLE.get());
                        output.m_246326_(ModBlocks.DOUBLE_COMPRESSED_CRAFTING_TABLE.get());
                        output.m_246326_(ModBlocks.EXTREME_CRAFTING_TABLE.get());
                        output.m_246326_(ModBlocks.NEUTRON_COLLECTOR.get());
                        output.m_246326_(ModBlocks.NEUTRONIUM_COMPRESSOR.get());
                        output.m_246326_(ModBlocks.COSMIC_NEUTRONIUM_BLOCK.get());
                        output.m_246326_(ModBlocks.INFINITY_BLOCK.get());
                        output.m_246326_(ModBlocks.CRYSTAL_MATRIX_BLOCK.get());
                    }).m_257652_());
}
