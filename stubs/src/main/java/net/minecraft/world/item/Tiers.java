// Stand-in for the game's net.minecraft.world.item.Tiers: the vanilla tool materials the mod names.
package net.minecraft.world.item;

public enum Tiers implements Tier {
    DIAMOND(1561), NETHERITE(2031);

    private final int uses;

    Tiers(int uses) { this.uses = uses; }

    @Override public int m_6609_() { return uses; }
}
