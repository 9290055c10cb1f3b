package morph.avaritia;

import java.util.Objects;

import morph.avaritia.init.ModBlockEntities;
import morph.avaritia.init.ModBlocks;
import morph.avaritia.init.ModCreativeTabs;
import morph.avaritia.init.ModEntities;
import morph.avaritia.init.ModGameRules;
import morph.avaritia.init.ModItems;
import morph.avaritia.init.ModMenus;
import morph.avaritia.init.ModRecipes;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * Mod entry point: attaches every DeferredRegister to the mod event bus and binds the recipe types
 * once the registries are filled.
 */
@Mod(ModEntry.MOD_ID)
public class ModEntry {
    public static final String MOD_ID = "avaritia";

    public ModEntry() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModBlocks.BLOCKS.register(modEventBus);
        ModItems.ITEMS.register(modEventBus);
        ModBlockEntities.BLOCK_ENTITIES.register(modEventBus);
        ModEntities.ENTITIES.register(modEventBus);
        ModMenus.register(modEventBus);
        ModRecipes.register(modEventBus);
        ModCreativeTabs.CREATIVE_TABS.register(modEventBus);
        // Reading the key loads ModGameRules, whose static initializer registers the rule.
        Objects.requireNonNull(ModGameRules.SHOVEL_DESTROY_STONE);
        modEventBus.addListener(this::commonSetup);
    }

    private void commonSetup(FMLCommonSetupEvent event) {
        event.enqueueWork(ModRecipes::postInit);
    }
}
