/*
 * Thrown form of the endest pearl. On impact, the server spawns an EntityGapingVoid at the hit
 * location and calls m_146870_ on the pearl.
 */
package morph.avaritia.entity;

import morph.avaritia.init.ModEntities;
import morph.avaritia.init.ModItems;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;

/**
 * The thrown endest pearl. Where it hits, a gaping void opens and the pearl is gone.
 */
public class EntityEndestPearl extends ThrowableItemProjectile {

    public EntityEndestPearl(EntityType<? extends EntityEndestPearl> type, Level level) {
        super(type, level);
    }

    /**
     * Used when a living entity throws the pearl. The type comes from ModEntities, so that
     * registry must already be filled.
     */
    public EntityEndestPearl(Level level, LivingEntity thrower) {
        super(ModEntities.ENDEST_PEARL.get(), thrower, level);
    }

    @Override
    protected Item m_7881_() {
        return ModItems.ENDEST_PEARL.get();
    }

    @Override
    protected void m_6532_(HitResult hit) {
        // super runs first on both sides. Only the server spawns the void.
        super.m_6532_(hit);
        if (!m_9236_().f_46443_) {
            EntityGapingVoid gapingVoid = new EntityGapingVoid(ModEntities.GAPING_VOID.get(), m_9236_());
            // The void is placed at the exact hit point, not at the pearl's own position.
            gapingVoid.m_146884_(hit.m_82450_());
            m_9236_().m_7967_(gapingVoid);
            m_146870_();
        }
    }
}
