// Stand-in for the game's net.minecraft.world.entity.player.Abilities: only the members the mod calls.
package net.minecraft.world.entity.player;

public class Abilities {
    /** flying */
    public boolean f_35935_;
    /** instabuild (creative) */
    public boolean f_35937_;
}
