// Stand-in for the game's net.minecraft.tags.TagKey: a tag that keeps its members.
package net.minecraft.tags;

import java.util.*;

public final class TagKey<T> {
    final Set<T> values = new HashSet<>();

    public boolean contains(T value) { return values.contains(value); }
}
