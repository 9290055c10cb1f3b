// Stand-in for the game's net.minecraft.world.phys.BlockHitResult: only the members the mod calls.
package net.minecraft.world.phys;

import net.minecraft.core.*;

public class BlockHitResult extends HitResult {
    private final BlockPos pos;

    public BlockHitResult(Vec3 location, Direction direction, BlockPos pos, boolean inside) {
        super(location);
        this.pos = pos;
    }

    public BlockPos m_82425_() { return pos; }
}
