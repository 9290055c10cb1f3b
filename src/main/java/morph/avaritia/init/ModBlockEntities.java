/*
 * Declares the mod's block entity types through one deferred register, each pairing a block entity
 * constructor with its block from ModBlocks. The entries are built only once the register is
 * attached to the mod event bus and the registry event fires, so each block must already be
 * registered by then.
 */
package morph.avaritia.init;

import morph.avaritia.blockentity.BlockEntityDireCraftingTable;
import morph.avaritia.blockentity.BlockEntityNeutronCollector;
import morph.avaritia.blockentity.BlockEntityNeutroniumCompressor;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlockEntities {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "avaritia");

    /**
     * The block lookup sits inside the supplier, so it runs at registry time rather than when this
     * class loads, since the block is not bound yet at class load.
     */
    public static final RegistryObject<BlockEntityType<BlockEntityNeutronCollector>> NEUTRON_COLLECTOR =
            BLOCK_ENTITIES.register("neutron_collector", () ->
                    BlockEntityType.Builder.m_155273_(BlockEntityNeutronCollector::new,
                            ModBlocks.NEUTRON_COLLECTOR.get()).m_58966_(null));

    public static final RegistryObject<BlockEntityType<BlockEntityNeutroniumCompressor>> NEUTRONIUM_COMPRESSOR =
            BLOCK_ENTITIES.register("neutronium_compressor", () ->
                    BlockEntityType.Builder.m_155273_(BlockEntityNeutroniumCompressor::new,
                            ModBlocks.NEUTRONIUM_COMPRESSOR.get()).m_58966_(null));

    public static final RegistryObject<BlockEntityType<BlockEntityDireCraftingTable>> EXTREME_CRAFTING_TABLE =
            BLOCK_ENTITIES.register("extreme_crafting_table", () ->
                    BlockEntityType.Builder.m_155273_(BlockEntityDireCraftingTable::new,
                            ModBlocks.EXTREME_CRAFTING_TABLE.get()).m_58966_(null));
}
