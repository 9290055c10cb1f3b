// Stand-in for the game's net.minecraft.world.level.Level: a plain world of blocks, block entities and entities.
package net.minecraft.world.level;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;

public class Level {
    public final boolean f_46443_;
    public final RandomSource f_46441_ = RandomSource.m_216327_();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    private final GameRules gameRules = new GameRules();
    private long gameTime;

    public Level(boolean clientSide) { f_46443_ = clientSide; }

    public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }
    public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }
    public long m_46467_() { return gameTime; }
    public GameRules m_46469_() { return gameRules; }
    public RecipeManager m_7465_() { return standin.Loader.recipes(); }
    /**
     * This is always the empty registry access, not registries belonging to the level as in the
     * game.
     */
    public RegistryAccess m_9598_() { return RegistryAccess.EMPTY; }
    public boolean m_7967_(Entity entity) { return entities.add(entity); }
    public List<Entity> getEntities() { return entities; }

    /** setBlock: another block drops the old block entity; an EntityBlock gets a new one. */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        // The flags argument is ignored, so a change brings no neighbour updates, block-update
        // packets or lighting work, unlike the game's setBlock.
        BlockState old = m_8055_(pos);
        if (old == state) return false;
        if (old.m_60734_() != state.m_60734_()) {
            BlockEntity be = blockEntities.remove(pos);
            if (be != null) be.m_7651_();
        }
        if (state.m_60795_()) blocks.remove(pos); else blocks.put(pos, state);
        if (state.m_60734_() instanceof EntityBlock eb && !blockEntities.containsKey(pos)) {
            BlockEntity be = eb.m_142194_(pos, state);
            if (be != null) {
                be.m_142339_(this);
                blockEntities.put(pos, be);
            }
        }
        return true;
    }

    public boolean m_46597_(BlockPos pos, BlockState state) { return m_7731_(pos, state, 3); }
    /**
     * removeBlock always places air and ignores isMoving; the game places the block form of the
     * fluid at the position and passes isMoving on in the flags.
     */
    public boolean m_7471_(BlockPos pos, boolean isMoving) { return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3); }
    /** destroyBlock (the stand-in drops nothing). */
    public boolean m_46961_(BlockPos pos, boolean drop) { return !m_8055_(pos).m_60795_() && m_7471_(pos, false); }

    /** Stand-in: one game tick; block entities through their block's ticker, then entities. */
    public void tick() {
        gameTime++;
        for (BlockEntity be : new ArrayList<>(blockEntities.values())) {
            BlockState state = m_8055_(be.m_58899_());
            if (!be.m_58901_() && state.m_60734_() instanceof EntityBlock eb) tickBlockEntity(eb, state, be);
        }
        for (Entity e : new ArrayList<>(entities)) {
            if (e.m_213877_()) continue;
            e.m_8119_();
        }
        entities.removeIf(Entity::m_213877_);
    }

    @SuppressWarnings("unchecked")
    private <T extends BlockEntity> void tickBlockEntity(EntityBlock block, BlockState state, T be) {
        BlockEntityTicker<T> ticker = block.m_142354_(this, state, (BlockEntityType<T>) be.m_58903_());
        if (ticker != null) ticker.tick(this, be.m_58899_(), state, be);
    }
}
