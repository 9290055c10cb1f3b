// Stand-in for the game's CubeDeformation.
package net.minecraft.client.model.geom.builders;

public record CubeDeformation(float grow) {
    public CubeDeformation m_171469_(float more) { return new CubeDeformation(grow + more); }
}
