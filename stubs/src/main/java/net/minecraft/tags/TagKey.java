// Stand-in for the game's net.minecraft.tags.TagKey: a named tag that also keeps its members.
package net.minecraft.tags;

import java.util.*;

import net.minecraft.resources.ResourceLocation;

public final class TagKey<T> {
    final ResourceLocation location;
    final Set<T> values = new HashSet<>();

    TagKey(ResourceLocation location) { this.location = location; }

    public boolean contains(T value) { return values.contains(value); }
}
