package morph.avaritia.client.render.shader;

import javax.annotation.Nullable;

import morph.avaritia.client.render.InfinityArmorRenderTypes;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.resources.ResourceLocation;

/**
 * Hands the cosmic shader to the cosmic render types with its uniforms set for the current draw.
 * The item models set the light level before their passes render.
 */
public final class CosmicShaderHelper {

    /** The ten star-field textures the shader samples, bound to units 1..10 by the cosmic render types. */
    public static final ResourceLocation[] COSMIC_TEXTURES = InfinityArmorRenderTypes.COSMIC_TEXTURES;

    private static float lightLevel = 1.0F;

    private CosmicShaderHelper() {
    }

    public static void setLightLevel(float level) {
        lightLevel = level;
    }

    @Nullable
    public static ShaderInstance getConfiguredShaderWorld() {
        return configure(false);
    }

    @Nullable
    public static ShaderInstance getConfiguredShaderGui() {
        return configure(true);
    }

    /**
     * In the world the star field turns with the player's view; in the GUI it stays still and is
     * drawn at a larger scale.
     */
    @Nullable
    private static ShaderInstance configure(boolean gui) {
        ShaderInstance shader = ShaderRegistry.getCosmicShader();
        if (shader == null) {
            return null;
        }
        Minecraft mc = Minecraft.m_91087_();
        float time = mc.f_91073_ != null ? mc.f_91073_.m_46467_() : 0.0F;
        float yaw = 0.0F;
        float pitch = 0.0F;
        if (!gui && mc.f_91074_ != null) {
            yaw = (float) Math.toRadians(mc.f_91074_.m_146908_());
            pitch = -(float) Math.toRadians(mc.f_91074_.m_146909_());
        }
        shader.m_173356_("time").m_5985_(time);
        shader.m_173356_("yaw").m_5985_(yaw);
        shader.m_173356_("pitch").m_5985_(pitch);
        shader.m_173356_("externalScale").m_5985_(gui ? 25.0F : 1.0F);
        shader.m_173356_("opacity").m_5985_(1.0F);
        shader.m_173356_("lightLevel").m_5985_(lightLevel);
        return shader;
    }
}
