// Stand-in for the game's ThrownItemRenderer: draws a thrown item projectile as its item.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;

public class ThrownItemRenderer<T extends net.minecraft.world.entity.Entity> extends EntityRenderer<T> {
    public final float scale;

    /**
     * fullBright is ignored here; the game's renderer uses it to draw the item at full block
     * light.
     */
    public ThrownItemRenderer(EntityRendererProvider.Context context, float scale, boolean fullBright) { super(context); this.scale = scale; }
    @Override public net.minecraft.resources.ResourceLocation m_5478_(T e) { return net.minecraft.world.inventory.InventoryMenu.f_39692_; }

    /**
     * This draws without turning the item to face the camera, unlike the game's renderer.
     */
    @Override public void m_7392_(T e, float yaw, float partialTick, PoseStack ps, MultiBufferSource buffers, int light) {
        if (!(e instanceof ThrowableItemProjectile p)) return;
        ps.m_85836_();
        ps.m_85841_(scale, scale, scale);
        net.minecraft.client.Minecraft.m_91087_().m_91291_().m_269128_(p.m_7846_(), net.minecraft.world.item.ItemDisplayContext.GROUND, light, 655360, ps, buffers, e.m_9236_(), 0);
        ps.m_85849_();
    }
}
