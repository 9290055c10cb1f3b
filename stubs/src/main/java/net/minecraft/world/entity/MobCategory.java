// Stand-in for the game's net.minecraft.world.entity.MobCategory: only the members the mod calls.
package net.minecraft.world.entity;

public enum MobCategory { MISC }
