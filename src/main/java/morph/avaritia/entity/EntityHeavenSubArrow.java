/*
 * A plain AbstractArrow type spawned by EntityHeavenArrow. It adds only its registered type and a
 * positional constructor.
 */
package morph.avaritia.entity;

import morph.avaritia.init.ModEntities;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * One arrow of the volley a heaven arrow brings down; a plain arrow otherwise.
 */
public class EntityHeavenSubArrow extends AbstractArrow {

    public EntityHeavenSubArrow(EntityType<? extends EntityHeavenSubArrow> type, Level level) {
        super(type, level);
    }

    /**
     * Places the arrow at x, y, z. The caller sets its direction and owner afterward.
     */
    public EntityHeavenSubArrow(Level level, double x, double y, double z) {
        super(ModEntities.HEAVEN_SUB_ARROW.get(), x, y, z, level);
    }

    @Override
    protected ItemStack m_7941_() {
        return ItemStack.f_41583_;
    }
}
