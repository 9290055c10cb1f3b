// Stand-in for Forge's RegistryObject: the entry registered under its id; get() throws before that.
package net.minecraftforge.registries;

import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;

public final class RegistryObject<T> implements Supplier<T> {
    private final ResourceLocation id;
    private final IForgeRegistry<? super T> registry;

    RegistryObject(ResourceLocation id, IForgeRegistry<? super T> registry) { this.id = id; this.registry = registry; }

    @SuppressWarnings("unchecked")
    @Override public T get() {
        T v = (T) registry.getValue(id);
        if (v == null) throw new NullPointerException("Registry Object not present: " + id);
        return v;
    }
}
