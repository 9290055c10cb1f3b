package morph.avaritia.init;

import net.minecraft.world.level.GameRules;

/**
 * The key is built once during static initialization, and every lookup of this rule has to share
 * that one key.
 */
public class ModGameRules {
    /**
     * Whether the Infinity Shovel destroys stone-type blocks.
     * Default: false.
     */
    public static final GameRules.Key<GameRules.BooleanValue> SHOVEL_DESTROY_STONE =
            GameRules.m_46189_("avaritia_shovelDestroyStone",
                    GameRules.Category.MISC,
                    GameRules.BooleanValue.m_46250_(false));
}
