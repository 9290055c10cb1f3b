/*
 * Tests sneak-use mode toggling on the infinity pickaxe and shovel, read through their registered
 * item properties. It also tests what breaking one block with the shovel clears, in destroyer mode
 * with and without the stone game rule.
 */
package morph.avaritia;

import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static org.junit.jupiter.api.Assertions.*;

import morph.avaritia.init.*;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import org.junit.jupiter.api.Test;
import standin.Loader;

class ToolModesTest {
    static { Loader.load(); }

    // Sneak-use toggles hammer and destroyer modes.
    @Test void sneakUseTogglesModes() {
        var level = new Level(false);
        for (Item tool : new Item[] {ModItems.INFINITY_PICKAXE.get(), ModItems.INFINITY_SHOVEL.get()}) {
            var p = new ServerPlayer(level, "p");
            p.m_21008_(MAIN_HAND, new ItemStack(tool));
            var prop = ItemProperties.m_117829_(tool, new ResourceLocation("avaritia", tool == ModItems.INFINITY_SHOVEL.get() ? "destroyer" : "hammer"));
            // The first use comes before m_20260_(true) and leaves the mode at 0. The next two are
            // sneak-uses and switch it to 1 and back to 0.
            for (int read : new int[] {0, 1, 0}) {
                p.useItem(MAIN_HAND);
                assertEquals(read, prop.m_141951_(p.m_21205_(), level, p, 0));
                p.m_20260_(true);
            }
        }
    }

    // Destroyer clears dirt near the block; stone by game rule.
    @Test void destroyerShovelAndStoneRule() {
        var o = new BlockPos(0, 0, 0);
        for (int mode = 0; mode < 3; mode++) {
            // Mode 0 is destroyer without the rule, mode 1 is destroyer with it, and mode 2 is a
            // plain break.
            boolean destroyer = mode < 2, rule = mode == 1;
            var level = new Level(false);
            level.m_46469_().m_46170_(ModGameRules.SHOVEL_DESTROY_STONE).m_46246_(rule, null);
            var field = BlockPos.m_121940_(new BlockPos(-3, -3, -3), new BlockPos(3, 3, 3));
            for (BlockPos b : field) level.m_46597_(b, (stone(b) ? Blocks.f_50069_ : Blocks.f_50493_).m_49966_());
            var p = new ServerPlayer(level, "p");
            p.m_21008_(MAIN_HAND, new ItemStack(ModItems.INFINITY_SHOVEL.get()));
            p.m_20260_(destroyer);
            p.useItem(MAIN_HAND);
            p.m_20260_(false);
            assertTrue(p.breakBlock(o));
            for (BlockPos b : field) {
                // Destroyer clears every block within 2 on each axis, but not stone unless the
                // rule is on. For example, (2, 1, 0) is stone and goes only in mode 1, while (3,
                // 0, 0) is out of range and stays.
                boolean gone = b.equals(o) || destroyer && Math.max(Math.abs(b.m_123341_()), Math.max(Math.abs(b.m_123342_()), Math.abs(b.m_123343_()))) <= 2 && (!stone(b) || rule);
                assertSame(gone ? Blocks.f_50016_ : stone(b) ? Blocks.f_50069_ : Blocks.f_50493_, level.m_8055_(b).m_60734_());
            }
        }
    }

    /**
     * Stone fills the layer y = 1 and the row x = 3, y = 0; every other block is dirt.
     */
    static boolean stone(BlockPos b) { return b.m_123342_() == 1 || b.m_123341_() == 3 && b.m_123342_() == 0; }
}
