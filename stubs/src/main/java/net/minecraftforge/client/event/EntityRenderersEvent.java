// Stand-in for Forge's EntityRenderersEvent.
package net.minecraftforge.client.event;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.world.entity.*;

public abstract class EntityRenderersEvent extends net.minecraftforge.eventbus.api.Event {
    public static class RegisterLayerDefinitions extends EntityRenderersEvent {
        final Map<ModelLayerLocation, Supplier<LayerDefinition>> layers;
        public RegisterLayerDefinitions(Map<ModelLayerLocation, Supplier<LayerDefinition>> layers) { this.layers = layers; }
        public void registerLayerDefinition(ModelLayerLocation layer, Supplier<LayerDefinition> def) { layers.put(layer, def); }
    }

    public static class RegisterRenderers extends EntityRenderersEvent {
        final Map<EntityType<?>, EntityRendererProvider<?>> renderers;
        public RegisterRenderers(Map<EntityType<?>, EntityRendererProvider<?>> renderers) { this.renderers = renderers; }
        public <T extends Entity> void registerEntityRenderer(EntityType<? extends T> type, EntityRendererProvider<T> p) { renderers.put(type, p); }
    }

    public static class AddLayers extends EntityRenderersEvent {
        final Map<String, ? extends EntityRenderer<?>> skins;
        final EntityModelSet models;
        public AddLayers(Map<String, ? extends EntityRenderer<?>> skins, EntityModelSet models) { this.skins = skins; this.models = models; }
        public Set<String> getSkins() { return skins.keySet(); }
        @SuppressWarnings("unchecked") public <R extends EntityRenderer<?>> R getPlayerSkin(String skin) { return (R) skins.get(skin); }
        public EntityModelSet getEntityModels() { return models; }
    }
}
