// Stand-in for the game's net.minecraft.world.entity.projectile.Projectile: flies, slows, falls and hits the first non-air block.
package net.minecraft.world.entity.projectile;

import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public abstract class Projectile extends Entity {
    private Entity owner;

    protected Projectile(EntityType<? extends Projectile> type, Level level) { super(type, level); }

    @Override protected void m_8097_() {}
    @Override protected void m_7378_(CompoundTag tag) {}
    @Override protected void m_7380_(CompoundTag tag) {}

    public void m_5602_(Entity owner) { this.owner = owner; }
    public Entity m_19749_() { return owner; }

    /** shoot: along (x, y, z) at the given speed, spread by inaccuracy; faces the way it flies. */
    public void m_6686_(double x, double y, double z, float velocity, float inaccuracy) {
        double s = 0.0075 * inaccuracy;
        Vec3 v = new Vec3(x, y, z).m_82541_().m_82520_(jitter(s), jitter(s), jitter(s)).m_82490_(velocity);
        m_20256_(v);
        m_146922_((float) Math.toDegrees(Math.atan2(v.f_82479_, v.f_82481_)));
        m_146926_((float) Math.toDegrees(Math.atan2(v.f_82480_, Math.hypot(v.f_82479_, v.f_82481_))));
    }

    private double jitter(double spread) { return (f_19796_.m_188500_() - f_19796_.m_188500_()) * spread; }

    /** shootFromRotation: yaw 0 faces +z, positive pitch looks down; adds the shooter's own motion. */
    public void m_37251_(Entity shooter, float xRot, float yRot, float zOffset, float velocity, float inaccuracy) {
        double yaw = Math.toRadians(yRot), pitch = Math.toRadians(xRot);
        m_6686_(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(Math.toRadians(xRot + zOffset)), Math.cos(yaw) * Math.cos(pitch), velocity, inaccuracy);
        Vec3 m = shooter.m_20184_();
        m_20256_(m_20184_().m_82520_(m.f_82479_, shooter.m_20096_() ? 0 : m.f_82480_, m.f_82481_));
    }

    /** onHit: only block hits happen in the stand-in. */
    protected void m_6532_(HitResult hit) {
        if (hit instanceof BlockHitResult b) m_8060_(b);
    }

    protected void m_8060_(BlockHitResult hit) {}

    /** Stand-in: the pull per tick (throwables 0.03, arrows 0.05). */
    protected double gravity() { return 0.03; }

    @Override
    public void m_8119_() {
        super.m_8119_();
        Vec3 from = m_20182_(), to = from.m_82549_(m_20184_());
        BlockHitResult hit = clip(from, to);
        m_146884_(hit != null ? hit.m_82450_() : to);
        if (hit != null) m_6532_(hit);
        if (m_213877_()) return;
        // Drag is always 0.99 here; the game's arrows and thrown items slow down more in water.
        m_20256_(m_20184_().m_82490_(0.99).m_82520_(0, -gravity(), 0));
        if (m_20186_() < -128) m_146870_();
    }

    /** The first non-air block the segment enters, sampled every 0.05 blocks. */
    private BlockHitResult clip(Vec3 from, Vec3 to) {
        Vec3 d = to.m_82546_(from);
        int steps = (int) Math.ceil(d.m_82553_() / 0.05);
        BlockPos last = BlockPos.m_274446_(from);
        for (int i = 1; i <= steps; i++) {
            Vec3 p = from.m_82549_(d.m_82490_((double) i / steps));
            BlockPos pos = BlockPos.m_274446_(p);
            if (pos.equals(last)) continue;
            // Any block that is not air stops the flight here as a full cube, while the game clips
            // against each block's collision shape, so blocks without collision, such as tall
            // grass, let it pass there.
            if (!m_9236_().m_8055_(pos).m_60795_()) return new BlockHitResult(p, face(last, pos), pos, false);
            last = pos;
        }
        return null;
    }

    private static Direction face(BlockPos from, BlockPos hit) {
        if (from.m_123342_() != hit.m_123342_()) return from.m_123342_() > hit.m_123342_() ? Direction.UP : Direction.DOWN;
        if (from.m_123341_() != hit.m_123341_()) return from.m_123341_() > hit.m_123341_() ? Direction.EAST : Direction.WEST;
        return from.m_123343_() > hit.m_123343_() ? Direction.SOUTH : Direction.NORTH;
    }
}
