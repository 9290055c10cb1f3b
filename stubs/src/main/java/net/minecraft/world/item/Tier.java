// Stand-in for the game's net.minecraft.world.item.Tier: a tool material (only its durability is read).
package net.minecraft.world.item;

public interface Tier {
    int m_6609_(); // getUses
}
