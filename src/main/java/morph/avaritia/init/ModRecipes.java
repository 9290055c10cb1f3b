/*
 * Declares the three custom recipe types and their serializers under matching ids, and keeps plain
 * static copies of the types for code that reads them directly. The register method attaches both
 * deferred registers to the mod event bus. The postInit method must run after the registry events
 * have bound the entries, and only then are the copies set.
 */
package morph.avaritia.init;

import morph.avaritia.recipe.compressor.CompressorRecipe;
import morph.avaritia.recipe.extreme.ExtremeShapedRecipe;
import morph.avaritia.recipe.extreme.ExtremeShapelessRecipe;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModRecipes
{
    // ---- Recipe Types ----

    public static final DeferredRegister<RecipeType<?>> RECIPE_TYPES =
            DeferredRegister.create(Registries.f_256954_, "avaritia");

    /**
     * RecipeType.simple is given the same namespace and path as the registry name, so the type's
     * id and its registry key agree.
     */
    public static final RegistryObject<RecipeType<ExtremeShapedRecipe>> EXTREME_SHAPED_TYPE_OBJ =
            RECIPE_TYPES.register("extreme_shaped", () -> RecipeType.simple(new ResourceLocation("avaritia", "extreme_shaped")));

    public static final RegistryObject<RecipeType<ExtremeShapelessRecipe>> EXTREME_SHAPELESS_TYPE_OBJ =
            RECIPE_TYPES.register("extreme_shapeless", () -> RecipeType.simple(new ResourceLocation("avaritia", "extreme_shapeless")));

    public static final RegistryObject<RecipeType<CompressorRecipe>> COMPRESSOR_TYPE_OBJ =
            RECIPE_TYPES.register("compressor", () -> RecipeType.simple(new ResourceLocation("avaritia", "compressor")));

    // Direct references, populated by postInit()
    public static RecipeType<ExtremeShapedRecipe>     EXTREME_SHAPED_TYPE;
    public static RecipeType<ExtremeShapelessRecipe>  EXTREME_SHAPELESS_TYPE;
    public static RecipeType<CompressorRecipe>        COMPRESSOR_TYPE;

    // ---- Recipe Serializers ----

    public static final DeferredRegister<RecipeSerializer<?>> SERIALIZERS =
            DeferredRegister.create(ForgeRegistries.RECIPE_SERIALIZERS, "avaritia");

    /**
     * Each serializer is registered under the same path as its recipe type, and the constructor
     * reference serves as the supplier, so the instance is made at registry time.
     */
    public static final RegistryObject<RecipeSerializer<ExtremeShapedRecipe>> EXTREME_SHAPED_SERIALIZER =
            SERIALIZERS.register("extreme_shaped", ExtremeShapedRecipe.Serializer::new);

    public static final RegistryObject<RecipeSerializer<ExtremeShapelessRecipe>> EXTREME_SHAPELESS_SERIALIZER =
            SERIALIZERS.register("extreme_shapeless", ExtremeShapelessRecipe.Serializer::new);

    public static final RegistryObject<RecipeSerializer<CompressorRecipe>> COMPRESSOR_SERIALIZER =
            SERIALIZERS.register("compressor", CompressorRecipe.Serializer::new);

    // ---- Registration helpers ----

    public static void register(IEventBus modEventBus)
    {
        // Both registers are attached here, and the recipe types and serializers are created only
        // when those registry events fire.
        RECIPE_TYPES.register(modEventBus);
        SERIALIZERS.register(modEventBus);
    }

    /** Call once after the DeferredRegister objects are bound. */
    public static void postInit()
    {
        // Each get call needs its entry already bound, and until this runs the three fields hold
        // null, so any code reading them earlier sees null instead of a type.
        EXTREME_SHAPED_TYPE    = EXTREME_SHAPED_TYPE_OBJ.get();
        EXTREME_SHAPELESS_TYPE = EXTREME_SHAPELESS_TYPE_OBJ.get();
        COMPRESSOR_TYPE        = COMPRESSOR_TYPE_OBJ.get();
    }
}
