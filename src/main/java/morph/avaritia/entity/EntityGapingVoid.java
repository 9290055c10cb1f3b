package morph.avaritia.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/**
 * A void that opens where an endest pearl lands. It grows with its age and removes itself once
 * its lifetime is over.
 */
public class EntityGapingVoid extends Entity {

    public static final int LIFETIME = 186;
    private static final float MIN_SIZE = 0.2F;
    private static final float MAX_SIZE = 4.0F;

    private int age;

    public EntityGapingVoid(EntityType<? extends EntityGapingVoid> type, Level level) {
        super(type, level);
    }

    @Override
    protected void m_8097_() {
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        age++;
        if (age >= LIFETIME) {
            m_146870_();
        }
    }

    /**
     * The void's size at this moment: it grows linearly from MIN_SIZE to MAX_SIZE over its lifetime.
     */
    public float getVoidSize(float partialTick) {
        float life = Math.min(1.0F, (age + partialTick) / LIFETIME);
        return MIN_SIZE + (MAX_SIZE - MIN_SIZE) * life;
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
        age = tag.m_128451_("Age");
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
        tag.m_128405_("Age", age);
    }
}
