/*
 * Builds the cosmic shader during the mod-bus shader registration event and keeps the instance
 * that the registration callback hands back, so getCosmicShader returns null until that callback
 * has run. The same handler then fetches each texture in CosmicShaderHelper.COSMIC_TEXTURES from
 * the client texture manager and loads it. A shader that fails to build aborts the handler with an
 * unchecked exception, while a texture that fails to load is only logged.
 */
package morph.avaritia.client.render.shader;

import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.logging.LogUtils;

import java.io.IOException;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.client.renderer.texture.AbstractTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceProvider;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterShadersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.slf4j.Logger;

/**
 * Registers the cosmic shader and preloads cosmic textures during the shader registration event.
 * This class owns the shader instance field.
 */
@Mod.EventBusSubscriber(value = Dist.CLIENT, modid = "avaritia", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ShaderRegistry {

    private static final Logger LOGGER = LogUtils.getLogger();

    /**
     * Only the callback passed to registerShader assigns this, so callers must handle null.
     */
    @Nullable
    private static ShaderInstance cosmicShader;

    /** @return the registered cosmic {@link ShaderInstance}, or {@code null} if not yet loaded. */
    @Nullable
    public static ShaderInstance getCosmicShader() {
        return cosmicShader;
    }

    @SubscribeEvent
    public static void onRegisterShaders(RegisterShadersEvent event) {
        ResourceProvider provider = event.getResourceProvider();
        try {
            event.registerShader(new ShaderInstance(
                    provider,
                    ResourceLocation.fromNamespaceAndPath("avaritia", "cosmic"),
                    DefaultVertexFormat.f_85812_
            ), shader -> cosmicShader = shader);
        } catch (IOException e) {
            // Wrapping as unchecked stops the handler instead of leaving the field null without
            // notice.
            throw new RuntimeException("Failed to register cosmic shader", e);
        }

        // Preload cosmic textures.
        Minecraft mc = Minecraft.m_91087_();
        for (ResourceLocation rl : CosmicShaderHelper.COSMIC_TEXTURES) {
            AbstractTexture tex = mc.m_91097_().m_118506_(rl);
            try {
                // Each texture loads in its own try, so one failure does not skip the rest.
                tex.m_6704_(mc.m_91098_());
            } catch (IOException e) {
                LOGGER.warn("Failed to preload cosmic texture {}: {}", rl, e.getMessage());
            }
        }
    }
}
