// Stand-in for the game's LayerDefinition.
package net.minecraft.client.model.geom.builders;

public record LayerDefinition(MeshDefinition mesh, int texW, int texH) {
    public static LayerDefinition m_171565_(MeshDefinition mesh, int texW, int texH) { return new LayerDefinition(mesh, texW, texH); }

    public net.minecraft.client.model.geom.ModelPart m_171564_() { return mesh.m_171576_().m_171583_(texW, texH); }
}
