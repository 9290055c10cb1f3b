package morph.avaritia;

import static org.junit.jupiter.api.Assertions.*;

import morph.avaritia.init.*;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import org.junit.jupiter.api.Test;
import standin.Loader;

class ToolModesTest {
    static { Loader.load(); }
    static final InteractionHand MAIN = InteractionHand.MAIN_HAND;

    // Job 7: sneak-use toggles the pickaxe's hammer and the shovel's destroyer, read by the client properties as 1, then 0; plain use leaves them.
    @Test void sneakUseTogglesModes() {
        Level level = new Level(false);
        for (Item tool : new Item[] {ModItems.INFINITY_PICKAXE.get(), ModItems.INFINITY_SHOVEL.get()}) {
            ServerPlayer p = new ServerPlayer(level, "p");
            p.m_21008_(MAIN, new ItemStack(tool));
            var prop = ItemProperties.m_117829_(tool, new ResourceLocation("avaritia", tool == ModItems.INFINITY_SHOVEL.get() ? "destroyer" : "hammer"));
            for (int read : new int[] {0, 1, 0}) {
                p.useItem(MAIN);
                assertEquals(read, prop.m_141951_(p.m_21205_(), level, p, 0), tool.toString());
                p.m_20260_(true);
            }
        }
    }

    // Job 7: a destroyer shovel clears the dirt within 2 of the broken block, stone only under the game rule; without destroyer only that block goes.
    @Test void destroyerShovelAndStoneRule() {
        BlockPos o = new BlockPos(0, 0, 0);
        for (int mode = 0; mode < 3; mode++) {
            boolean destroyer = mode < 2, rule = mode == 1;
            Level level = new Level(false);
            level.m_46469_().m_46170_(ModGameRules.SHOVEL_DESTROY_STONE).m_46246_(rule, null);
            Iterable<BlockPos> field = BlockPos.m_121940_(new BlockPos(-3, -3, -3), new BlockPos(3, 3, 3));
            for (BlockPos b : field) level.m_46597_(b, (stone(b) ? Blocks.f_50069_ : Blocks.f_50493_).m_49966_());
            ServerPlayer p = new ServerPlayer(level, "p");
            p.m_21008_(MAIN, new ItemStack(ModItems.INFINITY_SHOVEL.get()));
            p.m_20260_(destroyer);
            p.useItem(MAIN);
            p.m_20260_(false);
            p.breakBlock(o);
            for (BlockPos b : field) {
                boolean near = Math.max(Math.abs(b.m_123341_()), Math.max(Math.abs(b.m_123342_()), Math.abs(b.m_123343_()))) <= 2;
                boolean gone = b.equals(o) || destroyer && near && (!stone(b) || rule);
                assertSame(gone ? Blocks.f_50016_ : stone(b) ? Blocks.f_50069_ : Blocks.f_50493_, level.m_8055_(b).m_60734_(), mode + " " + b);
            }
        }
    }

    static boolean stone(BlockPos b) { return b.m_123342_() == 1 || b.m_123341_() == 3 && b.m_123342_() == 0; }
}
