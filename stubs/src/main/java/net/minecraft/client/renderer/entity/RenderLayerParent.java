// Stand-in for the game's RenderLayerParent.
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.Entity;

public interface RenderLayerParent<T extends Entity, M extends net.minecraft.client.model.EntityModel<T>> {
    M m_7200_();
}
