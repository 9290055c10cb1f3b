// Stand-in for the game's SimpleBakedModel: a fixed list of unculled quads.
package net.minecraft.client.resources.model;

import java.util.List;
import net.minecraft.client.renderer.block.model.BakedQuad;

public record SimpleBakedModel(List<BakedQuad> quads) implements BakedModel {
    @Override
    public List<BakedQuad> m_213637_(net.minecraft.world.level.block.state.BlockState state, net.minecraft.core.Direction side, net.minecraft.util.RandomSource rand) {
        return side == null ? quads : List.of();
    }
}
