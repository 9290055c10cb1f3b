/*
 * Builds and hands out RenderTypes for a cosmic shader effect on armor and sword items, a plain
 * sword base pass and a void hemisphere. The class extends RenderStateShard so its protected shard
 * constants can be named without qualification; it is never instantiated. The two sword cosmic
 * types and the sword base are built once at class load, armor cosmic types are built once per
 * mask texture and cached, and each void hemisphere call builds a fresh RenderType. Every cosmic
 * type binds a mask texture through its TextureStateShard plus the ten COSMIC_TEXTURES on units 1
 * to 10, and draws with blending on and depth writes off.
 */
package morph.avaritia.client.render;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.VertexFormat;

import java.util.HashMap;
import java.util.Map;

import morph.avaritia.client.render.shader.CosmicShaderHelper;

import net.minecraft.client.renderer.RenderStateShard;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.InventoryMenu;

public final class InfinityArmorRenderTypes extends RenderStateShard {

    /**
     * All resources here live in the "avaritia" namespace.
     */
    private static ResourceLocation rl(String path) {
        return ResourceLocation.fromNamespaceAndPath("avaritia", path);
    }

    // cosmic shader sample textures, bound to units 1..10
    public static final ResourceLocation[] COSMIC_TEXTURES = {
        rl("textures/shader/cosmic_0.png"),
        rl("textures/shader/cosmic_1.png"),
        rl("textures/shader/cosmic_2.png"),
        rl("textures/shader/cosmic_3.png"),
        rl("textures/shader/cosmic_4.png"),
        rl("textures/shader/cosmic_5.png"),
        rl("textures/shader/cosmic_6.png"),
        rl("textures/shader/cosmic_7.png"),
        rl("textures/shader/cosmic_8.png"),
        rl("textures/shader/cosmic_9.png"),
    };

    /**
     * World variant of the sword cosmic type, masked by the texture in InventoryMenu.f_39692_. It
     * differs from COSMIC_ITEM_GUI only in its shader supplier and shard names.
     */
    private static final RenderType COSMIC_ITEM = cosmicWorld(
        "avaritia_cosmic_item",
        InventoryMenu.f_39692_,
        f_110111_,
        f_110117_
    );
    // from inventory
    private static final RenderType COSMIC_ITEM_GUI = cosmicGui(
        "avaritia_cosmic_item_gui",
        InventoryMenu.f_39692_,
        f_110111_,
        f_110117_
    );

    /**
     * Fixed state built from shared shard constants, with no custom setup code; it is created once
     * and returned by swordBase.
     */
    private static final RenderType SWORD_BASE = RenderType.m_173215_(
        "avaritia_sword_base",
        DefaultVertexFormat.f_85812_,
        VertexFormat.Mode.QUADS,
        256,
        true,
        false,
        RenderType.CompositeState.m_110628_()
            .m_173292_(f_173114_)
            .m_173290_(f_110146_)
            .m_110685_(f_110134_)
            .m_110661_(f_110158_)
            .m_110671_(f_110152_)
            .m_110677_(f_110154_)
            .m_110691_(false)
    );

    /**
     * One RenderType per distinct mask texture. Entries are only ever added, never removed. The
     * HashMap is unsynchronized, so every call to cosmic(ResourceLocation) has to happen on one
     * thread.
     */
    private static final Map<ResourceLocation, RenderType> ARMOR_COSMIC_CACHE = new HashMap<>();

    private InfinityArmorRenderTypes() {
        // The name and no-op setup and clear actions only satisfy the superclass constructor.
        super("avaritia_infinity_armor", () -> {}, () -> {});
    }

    // -------------------------------------------------------------------------
    // Armor
    // -------------------------------------------------------------------------

    public static RenderType cosmic(ResourceLocation maskTexture) {
        // computeIfAbsent builds the type on the first request for a mask and returns the same
        // object afterwards, so state shards are not rebuilt every frame.
        return ARMOR_COSMIC_CACHE.computeIfAbsent(maskTexture, tex -> {
            // Turns the mask's m_135815_() string into a name by replacing '/' and '.' with '_'.
            // For example, "a/b.png" gives "avaritia_cosmic_a_b_png"; the namespace is not part of
            // the name.
            String safeName = tex.m_135815_().replace('/', '_').replace('.', '_');
            return cosmic("avaritia_cosmic_" + safeName, tex);
        });
    }

    // -------------------------------------------------------------------------
    // Sword
    // -------------------------------------------------------------------------

    public static RenderType cosmicItem(boolean inventoryRender) {
        // true selects the type built with the GUI shader supplier, and false the one with the
        // world supplier.
        return inventoryRender ? COSMIC_ITEM_GUI : COSMIC_ITEM;
    }

    public static RenderType swordBase() {
        return SWORD_BASE;
    }

    // -------------------------------------------------------------------------
    // Void Hemisphere
    // -------------------------------------------------------------------------

    public static RenderType voidHemisphere(ResourceLocation texture) {
        // A new RenderType with new shard objects is created on every call, with nothing cached.
        // It differs from voidHemisphereSolid in its transparency, depth test and write-mask
        // shards and in the sixth argument.
        return RenderType.m_173215_(
            "avaritia_void_hemisphere",
            DefaultVertexFormat.f_85812_,
            VertexFormat.Mode.QUADS,
            256,
            false,
            true,
            RenderType.CompositeState.m_110628_()
                .m_173292_(f_234323_)
                .m_173290_(new RenderStateShard.TextureStateShard(texture, false, false))
                .m_110685_(f_110139_)
                .m_110663_(f_110111_)
                .m_110661_(f_110110_)
                .m_110687_(f_110115_)
                .m_110671_(f_110152_)
                .m_110677_(f_110154_)
                .m_110691_(false)
        );
    }

    /**
     * Same texture, shader, cull, lightmap and overlay shards as voidHemisphere, with different
     * transparency, depth and write-mask constants.
     */
    public static RenderType voidHemisphereSolid(ResourceLocation texture) {
        return RenderType.m_173215_(
            "avaritia_void_hemisphere_solid",
            DefaultVertexFormat.f_85812_,
            VertexFormat.Mode.QUADS,
            256,
            false,
            false,
            RenderType.CompositeState.m_110628_()
                .m_173292_(f_234323_)
                .m_173290_(new RenderStateShard.TextureStateShard(texture, false, false))
                .m_110685_(f_110134_)
                .m_110663_(f_110113_)
                .m_110661_(f_110110_)
                .m_110687_(f_110114_)
                .m_110671_(f_110152_)
                .m_110677_(f_110154_)
                .m_110691_(false)
        );
    }

    // -------------------------------------------------------------------------
    // Internals
    // -------------------------------------------------------------------------

    private static RenderType cosmic(String name, ResourceLocation maskTexture) {
        // Armor types use the world shader like COSMIC_ITEM, but with the f_110113_ depth test and
        // f_110119_ layering instead of f_110111_ and f_110117_.
        return cosmicWorld(name, maskTexture, f_110113_, f_110119_);
    }

    /**
     * Shared builder for COSMIC_ITEM and every cached armor type. The caller picks the name, mask,
     * depth test and layering; all other shards are fixed.
     */
    private static RenderType cosmicWorld(
        String name,
        ResourceLocation maskTexture,
        RenderStateShard.DepthTestStateShard depthTestState,
        RenderStateShard.LayeringStateShard layeringState
    ) {
        // The shader is passed as a method reference, so CosmicShaderHelper is asked for the
        // shader each time the shard's setup runs, not when this type is built.
        RenderType.CompositeState state = RenderType.CompositeState.m_110628_()
            .m_173292_(new RenderStateShard.ShaderStateShard(CosmicShaderHelper::getConfiguredShaderWorld))
            .m_173290_(new RenderStateShard.TextureStateShard(maskTexture, false, false))
            .m_110663_(depthTestState)
            .m_110685_(new RenderStateShard.TransparencyStateShard(
                "avaritia_cosmic_transparency",
                () -> {
                    RenderSystem.enableBlend();
                    RenderSystem.defaultBlendFunc();
                    // Depth writes are turned off for the draw, so cosmic surfaces blend over what
                    // is behind them without hiding later geometry.
                    RenderSystem.depthMask(false);
                },
                () -> {
                    // Restoring the depth mask is required; without it, every draw after this one
                    // would stop writing depth.
                    RenderSystem.depthMask(true);
                    RenderSystem.disableBlend();
                }
            ))
            .m_110661_(new RenderStateShard.CullStateShard(false))
            .m_110671_(new RenderStateShard.LightmapStateShard(true))
            .m_110677_(new RenderStateShard.OverlayStateShard(true))
            .m_110669_(layeringState)
            .m_110683_(new RenderStateShard.TexturingStateShard(
                "avaritia_cosmic_textures",
                () -> {
                    // Unit 0 is left to the mask texture, so sample i goes to unit i + 1: i = 0
                    // binds cosmic_0 to unit 1, and i = 9 binds cosmic_9 to unit 10. The clear
                    // action does nothing, so these bindings stay after the draw.
                    for (int i = 0; i < COSMIC_TEXTURES.length; i++) {
                        RenderSystem.setShaderTexture(i + 1, COSMIC_TEXTURES[i]);
                    }
                },
                () -> {}
            ))
            .m_110687_(new RenderStateShard.WriteMaskStateShard(true, false))
            .m_110691_(false);

        // Every cosmic type is built with the same format, mode, size and flags; only the state
        // differs.
        return RenderType.m_173215_(name, DefaultVertexFormat.f_85812_, VertexFormat.Mode.QUADS, 256, true, true, state);
    }

    /**
     * Mirrors cosmicWorld step for step except for the GUI shader supplier and the shard names, so
     * a change to one usually needs the same change in the other.
     */
    private static RenderType cosmicGui(
        String name,
        ResourceLocation maskTexture,
        RenderStateShard.DepthTestStateShard depthTestState,
        RenderStateShard.LayeringStateShard layeringState
    ) {
        RenderType.CompositeState state = RenderType.CompositeState.m_110628_()
            .m_173292_(new RenderStateShard.ShaderStateShard(CosmicShaderHelper::getConfiguredShaderGui))
            .m_173290_(new RenderStateShard.TextureStateShard(maskTexture, false, false))
            .m_110663_(depthTestState)
            .m_110685_(new RenderStateShard.TransparencyStateShard(
                "avaritia_cosmic_transparency_gui",
                () -> {
                    RenderSystem.enableBlend();
                    RenderSystem.defaultBlendFunc();
                    RenderSystem.depthMask(false);
                },
                () -> {
                    RenderSystem.depthMask(true);
                    RenderSystem.disableBlend();
                }
            ))
            .m_110661_(new RenderStateShard.CullStateShard(false))
            .m_110671_(new RenderStateShard.LightmapStateShard(true))
            .m_110677_(new RenderStateShard.OverlayStateShard(true))
            .m_110669_(layeringState)
            .m_110683_(new RenderStateShard.TexturingStateShard(
                "avaritia_cosmic_textures_gui",
                () -> {
                    for (int i = 0; i < COSMIC_TEXTURES.length; i++) {
                        RenderSystem.setShaderTexture(i + 1, COSMIC_TEXTURES[i]);
                    }
                },
                () -> {}
            ))
            .m_110687_(new RenderStateShard.WriteMaskStateShard(true, false))
            .m_110691_(false);

        // Built with the same arguments as the world variant, so the GUI and world types differ
        // only in their state.
        return RenderType.m_173215_(name, DefaultVertexFormat.f_85812_, VertexFormat.Mode.QUADS, 256, true, true, state);
    }
}
