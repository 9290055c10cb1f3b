/*
 * Declares four entity types in the MISC category: two arrow kinds, a gaping void and a pearl.
 * Each is built from its constructor with the same chain of builder settings and named after its
 * registry id. Nothing is built until the register is attached to the mod event bus and the entity
 * type registry fires.
 */
package morph.avaritia.init;

import morph.avaritia.entity.EntityEndestPearl;
import morph.avaritia.entity.EntityGapingVoid;
import morph.avaritia.entity.EntityHeavenArrow;
import morph.avaritia.entity.EntityHeavenSubArrow;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEntities {
    public static final DeferredRegister<EntityType<?>> ENTITIES =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "avaritia");

    /**
     * The explicit type argument ties the builder's output to EntityHeavenArrow so it matches the
     * field's generic type, and the sub-arrow below uses identical numbers.
     */
    public static final RegistryObject<EntityType<EntityHeavenArrow>> HEAVEN_ARROW =
            ENTITIES.register("heaven_arrow", () ->
                    EntityType.Builder.<EntityHeavenArrow>m_20704_(EntityHeavenArrow::new, MobCategory.MISC)
                            .m_20699_(0.5F, 0.5F)
                            .m_20702_(4)
                            .m_20717_(20)
                            .m_20712_("heaven_arrow"));

    public static final RegistryObject<EntityType<EntityHeavenSubArrow>> HEAVEN_SUB_ARROW =
            ENTITIES.register("heaven_sub_arrow", () ->
                    EntityType.Builder.<EntityHeavenSubArrow>m_20704_(EntityHeavenSubArrow::new, MobCategory.MISC)
                            .m_20699_(0.5F, 0.5F)
                            .m_20702_(4)
                            .m_20717_(20)
                            .m_20712_("heaven_sub_arrow"));

    /**
     * The gaping void breaks from the arrow values, with 0.1 instead of 0.5 in the first call, 256
     * instead of 4 in the second, and 1 instead of 20 in the third.
     */
    public static final RegistryObject<EntityType<EntityGapingVoid>> GAPING_VOID =
            ENTITIES.register("gaping_void", () ->
                    EntityType.Builder.<EntityGapingVoid>m_20704_(EntityGapingVoid::new, MobCategory.MISC)
                            .m_20699_(0.1F, 0.1F)
                            .m_20702_(256)
                            .m_20717_(1)
                            .m_20712_("gaping_void"));

    /**
     * The pearl's values sit between the arrow and void settings, with 0.25, 4 and 10.
     */
    public static final RegistryObject<EntityType<EntityEndestPearl>> ENDEST_PEARL =
            ENTITIES.register("endest_pearl", () ->
                    EntityType.Builder.<EntityEndestPearl>m_20704_(EntityEndestPearl::new, MobCategory.MISC)
                            .m_20699_(0.25F, 0.25F)
                            .m_20702_(4)
                            .m_20717_(10)
                            .m_20712_("endest_pearl"));
}
