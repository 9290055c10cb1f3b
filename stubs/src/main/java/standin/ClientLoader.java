// Stand-in host part: fires the client events on the mod bus in the game's order and keeps what they registered.
package standin;

import com.google.gson.*;
import java.io.*;
import java.util.*;
import java.util.function.Supplier;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.client.resources.model.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.*;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.client.event.*;
import net.minecraftforge.eventbus.api.IEventBus;
import static net.minecraftforge.registries.ForgeRegistries.*;

public final class ClientLoader {
    public static final Map<ModelLayerLocation, Supplier<LayerDefinition>> LAYERS = new LinkedHashMap<>();
    public static final Map<EntityType<?>, EntityRenderer<?>> RENDERERS = new LinkedHashMap<>();
    public static final Map<String, PlayerRenderer> SKINS = new LinkedHashMap<>();
    public static final Set<ResourceLocation> ADDITIONAL = new LinkedHashSet<>();
    public static final List<ShaderInstance> SHADERS = new ArrayList<>();
    private static boolean loaded;

    public static synchronized void load(IEventBus bus) {
        if (loaded) return;
        loaded = true;
        Minecraft mc = Minecraft.m_91087_();
        LAYERS.put(PlayerRenderer.WIDE, PlayerModel::layer);
        LAYERS.put(PlayerRenderer.SLIM, PlayerModel::layer);
        bus.post(new EntityRenderersEvent.RegisterLayerDefinitions(LAYERS));
        LAYERS.forEach((l, d) -> mc.m_167973_().roots.put(l, d.get()));
        Map<EntityType<?>, EntityRendererProvider<?>> providers = new LinkedHashMap<>();
        bus.post(new EntityRenderersEvent.RegisterRenderers(providers));
        EntityRendererProvider.Context ctx = new EntityRendererProvider.Context(mc.m_167973_());
        providers.forEach((t, p) -> RENDERERS.put(t, p.m_174009_(ctx)));
        SKINS.put("default", new PlayerRenderer(ctx, false));
        SKINS.put("slim", new PlayerRenderer(ctx, true));
        bus.post(new EntityRenderersEvent.AddLayers(SKINS, mc.m_167973_()));
        bus.post(new ModelEvent.RegisterAdditional(ADDITIONAL));
        Map<ResourceLocation, BakedModel> models = mc.m_91291_().models;
        // As the game: each registered item's inventory model, then the models the mods asked for.
        Set<ResourceLocation> wanted = new LinkedHashSet<>();
        ITEMS.getKeys().forEach(id -> wanted.add(new ModelResourceLocation(id, "inventory")));
        wanted.addAll(ADDITIONAL);
        for (ResourceLocation m : wanted) {
            String file = "models/" + (m instanceof ModelResourceLocation ? "item/" : "") + m.m_135815_() + ".json";
            ResourceManager.CLASS_PATH.m_213713_(new ResourceLocation(m.m_135827_(), file)).ifPresent(res -> {
                try {
                    models.put(m, bake(res));
                } catch (Exception e) {
                    com.mojang.logging.LogUtils.getLogger().warn("Could not bake item model {}: {}", m, e.toString());
                }
            });
        }
        bus.post(new ModelEvent.ModifyBakingResult(models));
        bus.post(new RegisterColorHandlersEvent.Item(mc.m_91291_().colors));
        bus.post(new RegisterShadersEvent(mc.m_91098_(), SHADERS));
    }

    // A generated item model: per texture layerN one full-square quad facing south, tint index N.
    private static BakedModel bake(Resource res) throws IOException {
        // One quad per layer; the game's generated item models also have a back face and edge
        // quads per texture pixel.
        JsonObject tex;
        try (Reader r = new InputStreamReader(res.m_215507_())) { tex = JsonParser.parseReader(r).getAsJsonObject().getAsJsonObject("textures"); }
        List<BakedQuad> quads = new ArrayList<>();
        for (int n = 0; tex != null && tex.has("layer" + n); n++) {
            ResourceLocation t = new ResourceLocation(tex.get("layer" + n).getAsString());
            int[] d = new int[32]; // per vertex x, y, z, colour, u, v, light, normal; corners (0,1) (0,0) (1,0) (1,1), white
            for (int i = 0; i < 32; i += 8) {
                float x = i / 16, y = 1 - (i + 8) % 32 / 16;
                float[] f = {x, y, 0.5f, 0, x, 1 - y};
                for (int k = 0; k < 6; k++) d[i + k] = Float.floatToRawIntBits(f[k]);
                d[i + 3] = -1;
            }
            quads.add(new BakedQuad(d, n, net.minecraft.core.Direction.SOUTH, new ResourceLocation(t.m_135827_(), "textures/" + t.m_135815_() + ".png"), false));
        }
        return (s, d, r) -> d == null ? quads : List.of();
    }

    public static List<String> report() {
        Minecraft mc = Minecraft.m_91087_();
        List<String> out = new ArrayList<>();
        MenuScreens.SCREENS.keySet().forEach(t -> out.add("screen for menu " + MENU_TYPES.getKey(t)));
        ItemProperties.PROPERTIES.forEach((i, p) -> out.add("item properties " + ITEMS.getKey(i) + " " + p.keySet()));
        mc.m_91291_().colors.keySet().forEach(i -> out.add("colour handler " + ITEMS.getKey(i)));
        RENDERERS.forEach((t, r) -> out.add("entity renderer " + ENTITY_TYPES.getKey(t) + " -> " + r.getClass().getName()));
        SKINS.forEach((s, r) -> r.f_115291_.forEach(l -> out.add("player layer " + s + " -> " + l.getClass().getName())));
        LAYERS.keySet().forEach(l -> out.add("layer definition " + l.model() + "#" + l.layer()));
        out.add("baked item models " + mc.m_91291_().models.size());
        mc.m_91291_().models.forEach((id, m) -> { if (m instanceof net.minecraftforge.client.model.BakedModelWrapper) out.add("wrapped model " + id + " -> " + m.getClass().getName()); });
        SHADERS.forEach(s -> out.add("shader " + s.name));
        return out;
    }
}
