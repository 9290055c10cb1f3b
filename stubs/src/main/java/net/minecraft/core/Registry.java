// Stand-in for the game's Registry: a marker type for registry keys.
package net.minecraft.core;

public interface Registry<T> {}
