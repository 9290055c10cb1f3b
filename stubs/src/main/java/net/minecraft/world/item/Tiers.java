// Stand-in for the game's Tiers.
package net.minecraft.world.item;

public enum Tiers implements Tier {
    NETHERITE;
    @Override public int m_6609_() { return 2031; }
}
