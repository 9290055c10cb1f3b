/*
 * An arrow whose first server-side block hit spawns VOLLEY_SIZE sub-arrows above the spot,
 * scattered in a square around it. Each sub-arrow is aimed straight down and owned by this arrow's
 * owner.
 */
package morph.avaritia.entity;

import morph.avaritia.init.ModEntities;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

/**
 * Shot by the infinity bow. The first time it hits a block, a volley of sub-arrows comes down
 * from above the spot.
 */
public class EntityHeavenArrow extends AbstractArrow {

    private static final int VOLLEY_SIZE = 10;
    private static final double VOLLEY_HEIGHT = 25.0D;
    private static final double VOLLEY_SPREAD = 4.0D;

    /**
     * Set on the first server block hit, so later block hits by the same arrow spawn no second
     * volley.
     */
    private boolean volleyFired;

    public EntityHeavenArrow(EntityType<? extends EntityHeavenArrow> type, Level level) {
        super(type, level);
    }

    public EntityHeavenArrow(Level level, LivingEntity shooter) {
        super(ModEntities.HEAVEN_ARROW.get(), shooter, level);
    }

    @Override
    protected void m_8060_(BlockHitResult hit) {
        super.m_8060_(hit);
        if (!m_9236_().f_46443_ && !volleyFired) {
            volleyFired = true;
            rainSubArrows(hit.m_82450_());
        }
    }

    private void rainSubArrows(Vec3 spot) {
        RandomSource random = m_9236_().f_46441_;
        for (int i = 0; i < VOLLEY_SIZE; i++) {
            // The x and z offsets are (r - 0.5) * 2 * 4. A draw of 0.75 puts the sub-arrow 2
            // blocks off the spot.
            double x = spot.f_82479_ + (random.m_188500_() - 0.5D) * 2.0D * VOLLEY_SPREAD;
            double z = spot.f_82481_ + (random.m_188500_() - 0.5D) * 2.0D * VOLLEY_SPREAD;
            // Height is 25 plus up to 5 more above the hit point. A hit at y 64 with a draw of 0.2
            // spawns at y 90.
            double y = spot.f_82480_ + VOLLEY_HEIGHT + random.m_188500_() * 5.0D;
            EntityHeavenSubArrow sub = new EntityHeavenSubArrow(m_9236_(), x, y, z);
            // The sub-arrow takes this arrow's m_19749_() as its owner.
            sub.m_5602_(m_19749_());
            // Direction 0, -1, 0 aims it straight down, with 1.5 and 5.0 as the last two
            // arguments.
            sub.m_6686_(0.0D, -1.0D, 0.0D, 1.5F, 5.0F);
            m_9236_().m_7967_(sub);
        }
    }

    @Override
    protected ItemStack m_7941_() {
        return ItemStack.f_41583_;
    }
}
