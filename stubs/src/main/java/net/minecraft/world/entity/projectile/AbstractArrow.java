// Stand-in for the game's net.minecraft.world.entity.projectile.AbstractArrow: flies, then sticks in the block it hits.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public abstract class AbstractArrow extends Projectile {
    /** inGround */
    public boolean f_36703_;
    private int inGroundTime;

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) { super(type, level); }

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, double x, double y, double z, Level level) {
        this(type, level);
        m_6034_(x, y, z);
    }

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity shooter, Level level) {
        this(type, shooter.m_20185_(), shooter.m_20188_() - 0.1, shooter.m_20189_(), level);
        m_5602_(shooter);
    }

    protected abstract ItemStack m_7941_();

    public void m_36762_(boolean crit) {} // the stand-in deals no damage

    @Override protected double gravity() { return 0.05; }

    /** A stuck arrow stays put and goes after 1200 ticks. */
    @Override
    public void m_8119_() {
        if (!f_36703_) super.m_8119_();
        else if (++inGroundTime >= 1200) m_146870_();
    }

    @Override
    protected void m_8060_(BlockHitResult hit) {
        f_36703_ = true;
        m_20256_(Vec3.f_82478_);
    }
}
