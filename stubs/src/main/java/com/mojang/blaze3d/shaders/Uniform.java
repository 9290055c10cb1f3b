// Stand-in for the game's Uniform.
package com.mojang.blaze3d.shaders;

public record Uniform(float[] values) {
    public void m_5985_(float v) { values[0] = v; }
}
