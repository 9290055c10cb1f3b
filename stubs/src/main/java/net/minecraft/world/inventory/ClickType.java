// Stand-in for the game's ClickType.
package net.minecraft.world.inventory;

public enum ClickType { PICKUP, QUICK_MOVE }
