// Stand-in for the game's ThrownItemRenderer: draws a thrown entity as its item.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.*;

public class ThrownItemRenderer<T extends Entity> extends EntityRenderer<T> {
    private final ItemRenderer items;
    private final float scale;
    private final boolean fullBright;

    public ThrownItemRenderer(EntityRendererProvider.Context context, float scale, boolean fullBright) {
        super(context);
        items = context.m_174025_();
        this.scale = scale;
        this.fullBright = fullBright;
    }

    @Override
    public void m_7392_(T e, float yaw, float partialTick, PoseStack ps, MultiBufferSource buffers, int light) {
        ps.m_85836_();
        ps.m_85841_(scale, scale, scale);
        items.m_269128_(e instanceof ThrowableItemProjectile p ? p.m_7846_() : ItemStack.f_41583_, ItemDisplayContext.GROUND,
            fullBright ? 15728880 : light, 10 << 16, ps, buffers, e.m_9236_(), 0);
        ps.m_85849_();
    }

    @Override
    public net.minecraft.resources.ResourceLocation m_5478_(T e) { return net.minecraft.world.inventory.InventoryMenu.f_39692_; }
}
