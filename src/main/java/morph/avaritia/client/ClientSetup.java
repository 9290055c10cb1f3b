/*
 * Wires the mod's client visuals into Forge's mod event bus, where each static handler annotated
 * with SubscribeEvent runs during a client loading phase. Setup work registers menu screens and
 * item property predicates. Renderer events attach entity renderers, layer definitions and the
 * armor player layer. Model events first request the extra mask and bow-stage models, then after
 * baking replace the base sword, cluster and bow entries with cosmic wrappers built from those
 * extras. Singularity tints come from two colour tables read in step with a third array of items.
 */
package morph.avaritia.client;

import com.mojang.logging.LogUtils;

import java.util.Map;

import morph.avaritia.client.model.InfinityArmorModel;
import morph.avaritia.client.model.ModelWings;
import morph.avaritia.client.render.InfinityArmorPlayerLayer;
import morph.avaritia.client.render.entity.RenderGapingVoid;
import morph.avaritia.client.render.item.ClusterCosmicModel;
import morph.avaritia.client.render.item.CosmicItemModel;
import morph.avaritia.client.screen.ScreenExtremeCrafting;
import morph.avaritia.client.screen.ScreenNeutronCollector;
import morph.avaritia.client.screen.ScreenNeutroniumCompressor;
import morph.avaritia.entity.EntityHeavenArrow;
import morph.avaritia.entity.EntityHeavenSubArrow;
import morph.avaritia.init.ModEntities;
import morph.avaritia.init.ModItems;
import morph.avaritia.init.ModMenus;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.entity.ArrowRenderer;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.ModelEvent;
import net.minecraftforge.client.event.RegisterColorHandlersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.RegistryObject;

import org.slf4j.Logger;

/**
 * Forge registers these handlers only on the physical client and on the mod bus, not the game
 * event bus.
 */
@Mod.EventBusSubscriber(value = Dist.CLIENT, modid = "avaritia", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ClientSetup {

    /**
     * Receives the warnings logged when a model cannot be wrapped because one of its parts is
     * missing from the baked map.
     */
    private static final Logger LOGGER = LogUtils.getLogger();

    /**
     * The sword key is the entry that gets replaced, and the mask key only supplies the overlay
     * passed into the wrapper.
     */
    private static final ModelResourceLocation INFINITY_SWORD_MODEL = new ModelResourceLocation(
            ResourceLocation.fromNamespaceAndPath("avaritia", "infinity_sword"), "inventory");
    private static final ModelResourceLocation INFINITY_SWORD_MASK_MODEL = new ModelResourceLocation(
            ResourceLocation.fromNamespaceAndPath("avaritia", "infinity_sword_mask"), "inventory");

    /**
     * The empty cluster key is the one whose entry is replaced; the full, mask and full-mask keys
     * only feed parts into the wrapper.
     */
    private static final ModelResourceLocation MATTER_CLUSTER_MODEL = new ModelResourceLocation(
            ResourceLocation.fromNamespaceAndPath("avaritia", "matter_cluster"), "inventory");
    private static final ModelResourceLocation MATTER_CLUSTER_FULL_MODEL = new ModelResourceLocation(
            ResourceLocation.fromNamespaceAndPath("avaritia", "matter_cluster_full"), "inventory");
    private static final ModelResourceLocation MATTER_CLUSTER_MASK_MODEL = new ModelResourceLocation(
            ResourceLocation.fromNamespaceAndPath("avaritia", "matter_cluster_mask"), "inventory");
    private static final ModelResourceLocation MATTER_CLUSTER_FULL_MASK_MODEL = new ModelResourceLocation(
            ResourceLocation.fromNamespaceAndPath("avaritia", "matter_cluster_full_mask"), "inventory");

    /**
     * Each bow stage has its own base and mask pair. Base paths use pulling_N while mask paths use
     * pull_N_mask, and a string that names no baked model makes the later lookup return null and
     * log a warning.
     */
    private static final ModelResourceLocation INFINITY_BOW_MODEL = new ModelResourceLocation(
            ResourceLocation.fromNamespaceAndPath("avaritia", "infinity_bow"), "inventory");
    private static final ModelResourceLocation INFINITY_BOW_MASK_MODEL = new ModelResourceLocation(
            ResourceLocation.fromNamespaceAndPath("avaritia", "infinity_bow_mask"), "inventory");
    private static final ModelResourceLocation INFINITY_BOW_PULL_0_MODEL = new ModelResourceLocation(
            ResourceLocation.fromNamespaceAndPath("avaritia", "infinity_bow_pulling_0"), "inventory");
    private static final ModelResourceLocation INFINITY_BOW_PULL_0_MASK_MODEL = new ModelResourceLocation(
            ResourceLocation.fromNamespaceAndPath("avaritia", "infinity_bow_pull_0_mask"), "inventory");
    private static final ModelResourceLocation INFINITY_BOW_PULL_1_MODEL = new ModelResourceLocation(
            ResourceLocation.fromNamespaceAndPath("avaritia", "infinity_bow_pulling_1"), "inventory");
    private static final ModelResourceLocation INFINITY_BOW_PULL_1_MASK_MODEL = new ModelResourceLocation(
            ResourceLocation.fromNamespaceAndPath("avaritia", "infinity_bow_pull_1_mask"), "inventory");
    private static final ModelResourceLocation INFINITY_BOW_PULL_2_MODEL = new ModelResourceLocation(
            ResourceLocation.fromNamespaceAndPath("avaritia", "infinity_bow_pulling_2"), "inventory");
    private static final ModelResourceLocation INFINITY_BOW_PULL_2_MASK_MODEL = new ModelResourceLocation(
            ResourceLocation.fromNamespaceAndPath("avaritia", "infinity_bow_pull_2_mask"), "inventory");

    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        // Runs the body on the main thread after the parallel setup phase, rather than on the
        // thread that delivered the event.
        event.enqueueWork(() -> {
            // Register menu screens
            MenuScreens.m_96206_(
                    ModMenus.EXTREME_CRAFTING.get(),
                    (menu, inventory, title) -> new ScreenExtremeCrafting(menu, inventory, title));
            MenuScreens.m_96206_(
                    ModMenus.NEUTRONIUM_COMPRESSOR.get(),
                    (menu, inventory, title) -> new ScreenNeutroniumCompressor(menu, inventory, title));
            MenuScreens.m_96206_(
                    ModMenus.NEUTRON_COLLECTOR.get(),
                    (menu, inventory, title) -> new ScreenNeutronCollector(menu, inventory, title));

            // Register item properties for cosmic tools
            // hammer property for Infinity Pickaxe
            ItemProperties.register(ModItems.INFINITY_PICKAXE.get(),
                    ResourceLocation.fromNamespaceAndPath("avaritia", "hammer"),
                    (stack, level, entity, seed) -> stack.m_41782_() && stack.m_41783_().m_128471_("hammer") ? 1.0F : 0.0F);
            // destroyer property for Infinity Shovel
            ItemProperties.register(ModItems.INFINITY_SHOVEL.get(),
                    ResourceLocation.fromNamespaceAndPath("avaritia", "destroyer"),
                    (stack, level, entity, seed) -> stack.m_41782_() && stack.m_41783_().m_128471_("destroyer") ? 1.0F : 0.0F);
            // pulling / pull properties for Infinity Bow
            ItemProperties.register(ModItems.INFINITY_BOW.get(),
                    ResourceLocation.fromNamespaceAndPath("minecraft", "pulling"),
                    (stack, level, entity, seed) -> entity != null && entity.m_6117_() && entity.m_21211_() == stack ? 1.0F : 0.0F);
            // Both bow properties use the minecraft namespace and the same names the vanilla bow
            // model overrides read, so override files written in that style can select the pull
            // stages.
            ItemProperties.register(ModItems.INFINITY_BOW.get(),
                    ResourceLocation.fromNamespaceAndPath("minecraft", "pull"),
                    (stack, level, entity, seed) -> {
                        // Returns 0 when there is no holder, or when the holder's current stack is
                        // a different instance than this one.
                        if (entity == null || entity.m_21211_() != stack) return 0.0F;
                        // Takes the difference of the two values and divides by 20, so a
                        // difference of 10 gives 0.5 and 20 gives 1.0; nothing clamps the result
                        // above 1.
                        return (stack.m_41779_() - entity.m_21212_()) / 20.0F;
                    });
        });
    }

    /**
     * A single texture shared by both arrow entity types.
     */
    private static final ResourceLocation ARROW_TEX = ResourceLocation.fromNamespaceAndPath("avaritia", "textures/entity/heavenarrow.png");

    @SubscribeEvent
    public static void onRegisterRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // Each arrow type gets an anonymous ArrowRenderer subclass whose only override returns
        // ARROW_TEX for every entity.
        event.registerEntityRenderer(ModEntities.HEAVEN_ARROW.get(),
                ctx -> new ArrowRenderer<EntityHeavenArrow>(ctx) {
                    @Override
                    public ResourceLocation m_5478_(EntityHeavenArrow e) { return ARROW_TEX; }
                });
        event.registerEntityRenderer(ModEntities.HEAVEN_SUB_ARROW.get(),
                ctx -> new ArrowRenderer<EntityHeavenSubArrow>(ctx) {
                    @Override
                    public ResourceLocation m_5478_(EntityHeavenSubArrow e) { return ARROW_TEX; }
                });
        event.registerEntityRenderer(ModEntities.GAPING_VOID.get(), RenderGapingVoid::new);
        // Pearls are drawn as their item at scale 1.0 with the full-bright flag set.
        event.registerEntityRenderer(ModEntities.ENDEST_PEARL.get(),
                ctx -> new ThrownItemRenderer<>(ctx, 1.0F, true));
    }

    // ── Wing model layer registration ──────────────────────────────────────

    @SubscribeEvent
    public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
        // The wings layer key is declared in WingsRenderer but its geometry comes from ModelWings,
        // so these two must keep naming the same pairing.
        event.registerLayerDefinition(WingsRenderer.WINGS_LAYER, ModelWings::createLayer);
        event.registerLayerDefinition(InfinityArmorModel.ARMOR_LAYER, InfinityArmorModel::createArmorLayer);
        event.registerLayerDefinition(InfinityArmorModel.LEGS_LAYER,  InfinityArmorModel::createLegsLayer);
    }

    // ── Add the Infinity armor layer to player renderers ────────────────────

    @SubscribeEvent
    public static void addLayers(EntityRenderersEvent.AddLayers event) {
        // Adds the layer once per player skin type the event reports.
        for (String skin : event.getSkins()) {
            PlayerRenderer renderer = event.getPlayerSkin(skin);
            // Skips any skin name for which the event returns no player renderer.
            if (renderer != null) {
                renderer.m_115326_(new InfinityArmorPlayerLayer(renderer, event.getEntityModels()));
            }
        }
    }

    /**
     * The three base keys that modifyBakedModels replaces are not listed here. Every other key it
     * looks up is listed, so each can be found in the baked map.
     */
    @SubscribeEvent
    public static void registerAdditionalModels(ModelEvent.RegisterAdditional event) {
        event.register(INFINITY_SWORD_MASK_MODEL);
        event.register(MATTER_CLUSTER_FULL_MODEL);
        event.register(MATTER_CLUSTER_MASK_MODEL);
        event.register(MATTER_CLUSTER_FULL_MASK_MODEL);
        event.register(INFINITY_BOW_MASK_MODEL);
        event.register(INFINITY_BOW_PULL_0_MODEL);
        event.register(INFINITY_BOW_PULL_0_MASK_MODEL);
        event.register(INFINITY_BOW_PULL_1_MODEL);
        event.register(INFINITY_BOW_PULL_1_MASK_MODEL);
        event.register(INFINITY_BOW_PULL_2_MODEL);
        event.register(INFINITY_BOW_PULL_2_MASK_MODEL);
    }

    /**
     * Writes into the map the event returns, so the wrapper is what later rendering sees. A base
     * key is overwritten only when all its parts are present; otherwise the plain model stays and
     * a warning shows which parts were missing.
     */
    @SubscribeEvent
    public static void modifyBakedModels(ModelEvent.ModifyBakingResult event) {
        Map<ResourceLocation, BakedModel> models = event.getModels();

        BakedModel swordModel = models.get(INFINITY_SWORD_MODEL);
        BakedModel swordMask = models.get(INFINITY_SWORD_MASK_MODEL);
        if (swordModel != null && swordMask != null) {
            // put reuses the key that was read, so the wrapper takes the slot of the model it
            // wraps.
            models.put(INFINITY_SWORD_MODEL, new CosmicItemModel(swordModel, swordMask));
        } else {
            LOGGER.warn("Could not wrap Infinity Sword model. swordPresent={}, maskPresent={}",
                    swordModel != null, swordMask != null);
        }

        // All four parts must be present, and the empty model's key then receives a wrapper
        // holding both appearances and both masks.
        BakedModel clusterEmpty = models.get(MATTER_CLUSTER_MODEL);
        BakedModel clusterFull = models.get(MATTER_CLUSTER_FULL_MODEL);
        BakedModel clusterMask = models.get(MATTER_CLUSTER_MASK_MODEL);
        BakedModel clusterFullMask = models.get(MATTER_CLUSTER_FULL_MASK_MODEL);
        if (clusterEmpty != null && clusterFull != null && clusterMask != null && clusterFullMask != null) {
            models.put(MATTER_CLUSTER_MODEL,
                    new ClusterCosmicModel(clusterEmpty, clusterFull, clusterMask, clusterFullMask));
        } else {
            LOGGER.warn("Could not wrap Matter Cluster model. empty={}, full={}, mask={}, fullMask={}",
                    clusterEmpty != null, clusterFull != null, clusterMask != null, clusterFullMask != null);
        }

        // Each bow stage is wrapped on its own, so a missing mask leaves only that stage plain
        // while the others still get the cosmic overlay.
        wrapBowVariant(models, INFINITY_BOW_MODEL, INFINITY_BOW_MASK_MODEL, "infinity_bow");
        wrapBowVariant(models, INFINITY_BOW_PULL_0_MODEL, INFINITY_BOW_PULL_0_MASK_MODEL, "infinity_bow_pulling_0");
        wrapBowVariant(models, INFINITY_BOW_PULL_1_MODEL, INFINITY_BOW_PULL_1_MASK_MODEL, "infinity_bow_pulling_1");
        wrapBowVariant(models, INFINITY_BOW_PULL_2_MODEL, INFINITY_BOW_PULL_2_MASK_MODEL, "infinity_bow_pulling_2");
    }

    // ── Singularity item colors ──────────────────────────────────────────────

    private static final int[] SING_FG = {
        0xE6E7E8, 0xE8EF23, 0x5A82E2, 0xDF0000, 0xFFFFFF,
        0xE47200, 0xA5C7DE, 0x444072, 0xC0C0C0, 0xDEE187,
        0x45ACA5, 0x5CBE34, 0xD62306, 0x00BFFF, 0xE6E6FA
    };

    /**
     * Index i in SING_FG, SING_BG and SINGULARITIES describes the same item. All three arrays hold
     * 15 entries and must keep the same length and order.
     */
    private static final int[] SING_BG = {
        0x7F7F7F, 0xDBA213, 0x224BAF, 0x900000, 0x94867D,
        0x89511A, 0x9BA9B2, 0x3E3D4E, 0xD5D5D5, 0xC4C698,
        0x8FCDC9, 0x8CD170, 0xFFFC95, 0x5A82E2, 0xE6E6FA
    };

    /**
     * The generic array has to be built from a raw RegistryObject array, hence the suppressed
     * unchecked warning.
     */
    @SuppressWarnings("unchecked")
    private static final RegistryObject<Item>[] SINGULARITIES = new RegistryObject[]{
        ModItems.IRON_SINGULARITY,    ModItems.GOLD_SINGULARITY,    ModItems.LAPIS_SINGULARITY,
        ModItems.REDSTONE_SINGULARITY,ModItems.QUARTZ_SINGULARITY,  ModItems.COPPER_SINGULARITY,
        ModItems.TIN_SINGULARITY,     ModItems.LEAD_SINGULARITY,    ModItems.SILVER_SINGULARITY,
        ModItems.NICKEL_SINGULARITY,  ModItems.DIAMOND_SINGULARITY, ModItems.EMERALD_SINGULARITY,
        ModItems.FLUXED_SINGULARITY,  ModItems.PLATINUM_SINGULARITY,ModItems.IRIDIUM_SINGULARITY
    };

    @SubscribeEvent
    public static void registerItemColors(RegisterColorHandlersEvent.Item event) {
        // The loop bound comes from SINGULARITIES alone, so each colour table needs at least as
        // many entries as that array.
        for (int i = 0; i < SINGULARITIES.length; i++) {
            // Copying into final locals gives each lambda its own colour pair instead of capturing
            // the loop counter.
            final int fg = SING_FG[i];
            final int bg = SING_BG[i];
            // Tint index 0 gets the background colour and any other index gets the foreground. For
            // i = 0 (IRON_SINGULARITY), layer 0 gets 0x7F7F7F and layer 1 gets 0xE6E7E8.
            event.register((stack, tintIndex) -> tintIndex == 0 ? bg : fg,
                    SINGULARITIES[i].get());
        }
    }

    /**
     * The name argument only labels the warning; lookup and replacement use the two keys.
     */
    private static void wrapBowVariant(Map<ResourceLocation, BakedModel> models,
                                       ModelResourceLocation baseKey,
                                       ModelResourceLocation maskKey,
                                       String name) {
        BakedModel base = models.get(baseKey);
        BakedModel mask = models.get(maskKey);
        if (base != null && mask != null) {
            models.put(baseKey, new CosmicItemModel(base, mask));
        } else {
            LOGGER.warn("Could not wrap bow variant {}. base={}, mask={}", name, base != null, mask != null);
        }
    }
}
