// Stand-in for the game's net.minecraft.world.item.UseAnim.
package net.minecraft.world.item;

public enum UseAnim { NONE, EAT, DRINK, BLOCK, BOW, SPEAR }
