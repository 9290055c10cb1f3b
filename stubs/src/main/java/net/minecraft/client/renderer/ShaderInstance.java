// Stand-in for the game's ShaderInstance: reads the shader JSON, checks its program files, keeps its uniforms; compiles nothing.
package net.minecraft.client.renderer;

import com.google.gson.*;
import com.mojang.blaze3d.shaders.Uniform;
import java.io.*;
import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceProvider;

public class ShaderInstance {
    public final String name;
    public final Map<String, Uniform> uniforms = new LinkedHashMap<>();

    public ShaderInstance(ResourceProvider provider, ResourceLocation id, com.mojang.blaze3d.vertex.VertexFormat format) throws IOException {
        name = id.toString();
        try (Reader r = new InputStreamReader(provider.m_215593_(file(id, ".json")).m_215507_())) {
            JsonObject o = JsonParser.parseReader(r).getAsJsonObject();
            provider.m_215593_(file(new ResourceLocation(o.get("vertex").getAsString()), ".vsh"));
            provider.m_215593_(file(new ResourceLocation(o.get("fragment").getAsString()), ".fsh"));
            for (JsonElement e : o.has("uniforms") ? o.getAsJsonArray("uniforms") : new JsonArray()) {
                JsonObject u = e.getAsJsonObject();
                float[] v = new float[u.has("count") ? u.get("count").getAsInt() : 1];
                for (int i = 0; u.has("values") && i < v.length && i < u.getAsJsonArray("values").size(); i++) v[i] = u.getAsJsonArray("values").get(i).getAsFloat();
                uniforms.put(u.get("name").getAsString(), new Uniform(v));
            }
        } catch (RuntimeException e) {
            throw new IOException("Invalid shader " + id, e);
        }
    }

    private static ResourceLocation file(ResourceLocation id, String ext) { return new ResourceLocation(id.m_135827_(), "shaders/core/" + id.m_135815_() + ext); }

    /** safeGetUniform: the declared uniform, else a detached one */
    public Uniform m_173356_(String name) { return uniforms.getOrDefault(name, new Uniform(new float[16])); }
}
