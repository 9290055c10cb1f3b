// Stand-in for Forge's RegisterShadersEvent.
package net.minecraftforge.client.event;

import java.util.List;
import java.util.function.Consumer;
import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.server.packs.resources.ResourceProvider;

public class RegisterShadersEvent extends net.minecraftforge.eventbus.api.Event {
    private final ResourceProvider provider;
    private final List<ShaderInstance> shaders;

    public RegisterShadersEvent(ResourceProvider provider, List<ShaderInstance> shaders) { this.provider = provider; this.shaders = shaders; }

    public ResourceProvider getResourceProvider() { return provider; }

    /**
     * Calls onLoaded at once; Forge queues it and calls it after the event.
     */
    public void registerShader(ShaderInstance shader, Consumer<ShaderInstance> onLoaded) {
        shaders.add(shader);
        onLoaded.accept(shader);
    }
}
