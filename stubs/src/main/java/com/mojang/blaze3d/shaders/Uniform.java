// Stand-in for the game's Uniform: a shader uniform keeping its float values.
package com.mojang.blaze3d.shaders;

public record Uniform(float[] values) {
    public void m_5985_(float v) { values[0] = v; }
}
