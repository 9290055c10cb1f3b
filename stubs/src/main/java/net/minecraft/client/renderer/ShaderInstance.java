// Stand-in for the game's ShaderInstance: reads the shader JSON and checks its program files; compiles nothing.
package net.minecraft.client.renderer;

import com.google.gson.*;
import com.mojang.blaze3d.shaders.Uniform;
import java.io.*;
import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceProvider;

public class ShaderInstance {
    public final String name;
    public final Map<String, Uniform> uniforms = new HashMap<>();

    public ShaderInstance(ResourceProvider p, ResourceLocation id, com.mojang.blaze3d.vertex.VertexFormat format) throws IOException {
        name = id.toString();
        try (Reader r = new InputStreamReader(p.m_215593_(file(id, ".json")).m_215507_())) {
            JsonObject o = JsonParser.parseReader(r).getAsJsonObject();
            p.m_215593_(file(new ResourceLocation(o.get("vertex").getAsString()), ".vsh"));
            p.m_215593_(file(new ResourceLocation(o.get("fragment").getAsString()), ".fsh"));
        } catch (RuntimeException e) {
            throw new IOException("Invalid shader " + id, e);
        }
    }

    private static ResourceLocation file(ResourceLocation id, String ext) { return new ResourceLocation(id.m_135827_(), "shaders/core/" + id.m_135815_() + ext); }

    public Uniform m_173356_(String name) { return uniforms.computeIfAbsent(name, n -> new Uniform(new float[16])); }
}
