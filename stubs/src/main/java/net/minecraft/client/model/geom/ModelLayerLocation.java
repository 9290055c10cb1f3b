// Stand-in for the game's ModelLayerLocation: a model id and a layer name.
package net.minecraft.client.model.geom;

public record ModelLayerLocation(net.minecraft.resources.ResourceLocation model, String layer) {
    @Override public String toString() { return model + "#" + layer; }
}
