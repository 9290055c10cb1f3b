// Stand-in for the game's net.minecraft.world.entity.Entity: position, motion, rotation and removal.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    private final EntityType<?> type;
    private final Level level;
    protected final RandomSource f_19796_ = RandomSource.m_216327_();
    private Vec3 position = Vec3.f_82478_, deltaMovement = Vec3.f_82478_;
    private float xRot, yRot;
    private boolean removed, shiftKeyDown;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        m_8097_();
    }

    protected abstract void m_8097_();
    protected abstract void m_7378_(CompoundTag tag);
    protected abstract void m_7380_(CompoundTag tag);
    /**
     * This does nothing here, while the game's tick runs the base entity update.
     */
    public void m_8119_() {}

    public Level m_9236_() { return level; }
    public EntityType<?> m_6095_() { return type; }
    public Vec3 m_20182_() { return position; }
    public double m_20185_() { return position.f_82479_; }
    public double m_20186_() { return position.f_82480_; }
    public double m_20189_() { return position.f_82481_; }
    /**
     * Only the position is stored here, while the game also moves the bounding box.
     */
    public void m_6034_(double x, double y, double z) { position = new Vec3(x, y, z); }
    public void m_146884_(Vec3 pos) { position = pos; }
    /** getEyeHeight */
    public float m_20192_() { return type.height * 0.85F; }
    public double m_20188_() { return position.f_82480_ + m_20192_(); }
    public Vec3 m_20184_() { return deltaMovement; }
    public void m_20256_(Vec3 motion) { deltaMovement = motion; }
    public float m_146909_() { return xRot; }
    public float m_146908_() { return yRot; }
    public void m_146926_(float rot) { xRot = rot; }
    public void m_146922_(float rot) { yRot = rot; }
    /** onGround, isInWater, isPassenger: the stand-in has no collision, fluids or riding. */
    public boolean m_20096_() { return false; }
    public boolean m_20069_() { return false; }
    public boolean m_20159_() { return false; }
    public boolean m_6144_() { return shiftKeyDown; }
    public void m_20260_(boolean down) { shiftKeyDown = down; }
    public void m_146870_() { removed = true; }
    public boolean m_213877_() { return removed; }
    public ItemStack m_6844_(EquipmentSlot slot) { return ItemStack.f_41583_; }
}
