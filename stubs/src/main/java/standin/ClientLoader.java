// Stand-in host part (not a game class): fires the client events on the mod bus in the game's order and keeps what they registered.
package standin;

import com.google.gson.*;
import com.mojang.logging.LogUtils;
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
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.*;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.*;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.client.event.*;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.ForgeRegistries;

public final class ClientLoader {
    public static final Map<ModelLayerLocation, Supplier<LayerDefinition>> LAYERS = new LinkedHashMap<>();
    public static final Map<EntityType<?>, EntityRendererProvider<?>> PROVIDERS = new LinkedHashMap<>();
    public static final Map<EntityType<?>, EntityRenderer<?>> RENDERERS = new LinkedHashMap<>();
    /** Player renderers by skin, "default" and "slim". */
    public static final Map<String, PlayerRenderer> SKINS = new LinkedHashMap<>();
    public static final Set<ResourceLocation> ADDITIONAL = new LinkedHashSet<>();
    public static final List<ShaderInstance> SHADERS = new ArrayList<>();
    private static boolean loaded;

    /** Once: layer definitions, entity renderers, player layers, additional models and baking, colour handlers, shaders. */
    public static synchronized void load(IEventBus bus) {
        if (loaded) return;
        loaded = true;
        Minecraft mc = Minecraft.m_91087_();
        LAYERS.put(PlayerRenderer.WIDE, PlayerModel::layer);
        LAYERS.put(PlayerRenderer.SLIM, PlayerModel::layer);
        bus.post(new EntityRenderersEvent.RegisterLayerDefinitions(LAYERS));
        LAYERS.forEach((layer, def) -> mc.m_167973_().roots.put(layer, def.get()));

        bus.post(new EntityRenderersEvent.RegisterRenderers(PROVIDERS));
        EntityRendererProvider.Context ctx = new EntityRendererProvider.Context(mc.m_167973_(), mc.m_91291_());
        PROVIDERS.forEach((type, provider) -> RENDERERS.put(type, provider.m_174009_(ctx)));
        SKINS.put("default", new PlayerRenderer(ctx, false));
        SKINS.put("slim", new PlayerRenderer(ctx, true));
        bus.post(new EntityRenderersEvent.AddLayers(SKINS, mc.m_167973_()));

        bus.post(new ModelEvent.RegisterAdditional(ADDITIONAL));
        Map<ResourceLocation, BakedModel> models = mc.m_91304_().models;
        ResourceManager.CLASS_PATH.m_214159_("models/item", id -> id.m_135815_().matches("models/item/[^/]*\\.json")).forEach((file, res) -> {
            String path = file.m_135815_();
            try {
                models.put(new ModelResourceLocation(new ResourceLocation(file.m_135827_(), path.substring(12, path.length() - 5)), "inventory"), bake(res));
            } catch (Exception e) {
                LogUtils.getLogger().warn("Could not bake item model {}: {}", file, e.toString());
            }
        });
        bus.post(new ModelEvent.ModifyBakingResult(models));
        bus.post(new RegisterColorHandlersEvent.Item(mc.m_91291_().colors));
        bus.post(new RegisterShadersEvent(mc.m_91098_(), SHADERS));
    }

    /** A generated item model: for each texture layerN a front and a back full-square quad with tint index N. */
    private static BakedModel bake(Resource res) throws IOException {
        JsonObject tex;
        try (Reader r = new InputStreamReader(res.m_215507_())) { tex = JsonParser.parseReader(r).getAsJsonObject().getAsJsonObject("textures"); }
        List<BakedQuad> quads = new ArrayList<>();
        for (int layer = 0; tex != null && tex.has("layer" + layer); layer++) {
            ResourceLocation t = new ResourceLocation(tex.get("layer" + layer).getAsString());
            TextureAtlasSprite sprite = new TextureAtlasSprite(new ResourceLocation(t.m_135827_(), "textures/" + t.m_135815_() + ".png"));
            quads.add(new BakedQuad(quad(8.5f / 16, 0), layer, Direction.SOUTH, sprite, false));
            quads.add(new BakedQuad(quad(7.5f / 16, 3), layer, Direction.NORTH, sprite, false));
        }
        return new SimpleBakedModel(quads);
    }

    /** Corners (x, y, u, v) in order, or reversed for the back face; white; normal +z or -z. */
    private static int[] quad(float z, int flip) {
        float[][] corners = {{0, 1, 0, 0}, {0, 0, 0, 1}, {1, 0, 1, 1}, {1, 1, 1, 0}};
        int[] d = new int[32];
        for (int i = 0; i < 4; i++) {
            float[] c = corners[Math.abs(flip - i)];
            float[] f = {c[0], c[1], z, 0, c[2], c[3]};
            for (int k = 0; k < 6; k++) d[i * 8 + k] = Float.floatToRawIntBits(f[k]);
            d[i * 8 + 3] = -1;
            d[i * 8 + 7] = (flip == 0 ? 0x7F : 0x81) << 16;
        }
        return d;
    }

    public static List<String> report() {
        Minecraft mc = Minecraft.m_91087_();
        List<String> out = new ArrayList<>();
        MenuScreens.types().forEach(t -> out.add("screen for menu " + ForgeRegistries.MENU_TYPES.getKey(t)));
        ItemProperties.PROPERTIES.forEach((item, p) -> out.add("item properties " + ForgeRegistries.ITEMS.getKey(item) + " " + p.keySet()));
        mc.m_91291_().colors.keySet().forEach(item -> out.add("colour handler " + ForgeRegistries.ITEMS.getKey(item)));
        RENDERERS.forEach((type, r) -> out.add("entity renderer " + ForgeRegistries.ENTITY_TYPES.getKey(type) + " -> " + r.getClass().getName()));
        SKINS.forEach((skin, r) -> r.f_115291_.forEach(l -> out.add("player layer " + skin + " -> " + l.getClass().getName())));
        LAYERS.keySet().forEach(layer -> out.add("layer definition " + layer));
        out.add("baked item models " + mc.m_91304_().models.size());
        mc.m_91304_().models.forEach((id, m) -> {
            if (!(m instanceof SimpleBakedModel)) out.add("wrapped model " + id + " -> " + m.getClass().getName());
        });
        SHADERS.forEach(s -> out.add("shader " + s.name));
        return out;
    }
}
