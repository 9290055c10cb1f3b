// Stand-in for the game's CubeDeformation: how far a box grows on each side.
package net.minecraft.client.model.geom.builders;

public record CubeDeformation(float grow) {
    /** extend */
    public CubeDeformation m_171469_(float more) { return new CubeDeformation(grow + more); }
}
