/*
 * Registers the mod's blocks through one DeferredRegister and pairs each with a block item through
 * a shared helper. Loading this class runs every register call, which also queues entries on
 * ModItems.ITEMS. ModBlocks therefore has to load before the item register fires, and ModEntry
 * touches BLOCKS before ITEMS. Each block's first strength argument is passed in, and the second
 * is fixed.
 */
package morph.avaritia.init;

import java.util.function.Supplier;

import morph.avaritia.block.BlockExtremeCraftingTable;
import morph.avaritia.block.BlockNeutronCollector;
import morph.avaritia.block.BlockNeutroniumCompressor;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Blocks under the "avaritia" namespace. Every block also registers a block item of the same name
 * in ModItems.ITEMS, so the creative tab can list it.
 */
public class ModBlocks {
    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, "avaritia");

    /**
     * Plain Block instances with no behaviour of their own. Only the strength argument differs
     * between them.
     */
    public static final RegistryObject<Block> COMPRESSED_CRAFTING_TABLE =
            register("compressed_crafting_table", () -> new Block(properties(4.0F)));
    public static final RegistryObject<Block> DOUBLE_COMPRESSED_CRAFTING_TABLE =
            register("double_compressed_crafting_table", () -> new Block(properties(20.0F)));
    public static final RegistryObject<Block> EXTREME_CRAFTING_TABLE =
            register("extreme_crafting_table", () -> new BlockExtremeCraftingTable(properties(50.0F)));
    public static final RegistryObject<Block> NEUTRON_COLLECTOR =
            register("neutron_collector", () -> new BlockNeutronCollector(properties(20.0F)));
    public static final RegistryObject<Block> NEUTRONIUM_COMPRESSOR =
            register("neutronium_compressor", () -> new BlockNeutroniumCompressor(properties(20.0F)));
    public static final RegistryObject<Block> COSMIC_NEUTRONIUM_BLOCK =
            register("cosmic_neutronium_block", () -> new Block(properties(50.0F)));
    public static final RegistryObject<Block> INFINITY_BLOCK =
            register("infinity_block", () -> new Block(properties(100.0F)));
    public static final RegistryObject<Block> CRYSTAL_MATRIX_BLOCK =
            register("crystal_matrix_block", () -> new Block(properties(50.0F)));

    /**
     * The passed strength varies per block (4, 20, 50 or 100), while the second argument is 2000
     * for every block.
     */
    private static BlockBehaviour.Properties properties(float strength) {
        return BlockBehaviour.Properties.m_284310_().m_60913_(strength, 2000.0F);
    }

    private static <T extends Block> RegistryObject<T> register(String name, Supplier<T> block) {
        RegistryObject<T> object = BLOCKS.register(name, block);
        // object.get() sits inside the supplier, so it resolves only when the item registry runs,
        // after the block is registered.
        ModItems.ITEMS.register(name, () -> new BlockItem(object.get(), new Item.Properties()));
        // Only the block's RegistryObject is returned. The item's is not kept anywhere.
        return object;
    }
}
