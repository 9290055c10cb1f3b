/*
 * Runs the neutronium compressor end to end through the shared Host. It covers filling the input
 * by clicks, using one block per tick, the bar and tooltip, and output at the target. It also
 * covers save and reload, rejected and blocked output, a change of recipe and an item with no
 * recipe. Menu slot 0 is the input and slot 1 the output; slots 2 to 28 are inventory indices 9 to
 * 35, and slots 29 to 37 are indices 0 to 8.
 */
package morph.avaritia;

import static net.minecraft.world.inventory.ClickType.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import morph.avaritia.blockentity.BlockEntityNeutroniumCompressor;
import morph.avaritia.client.screen.ScreenNeutroniumCompressor;
import morph.avaritia.init.*;
import morph.avaritia.menu.MenuNeutroniumCompressor;
import morph.avaritia.recipe.compressor.CompressorRecipe;
import net.minecraft.core.Direction;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import org.junit.jupiter.api.Test;

class NeutroniumCompressorTest {
    // The compressor turns blocks into a singularity.
    @Test void compressorTurnsInputIntoSingularityAndRoutesShiftClicks() {
        var h = new NeutronCollectorTest.Host(ModBlocks.NEUTRONIUM_COMPRESSOR);
        var be = (BlockEntityNeutroniumCompressor) h.be();
        var client = assertInstanceOf(MenuNeutroniumCompressor.class, h.client());
        assertInstanceOf(ScreenNeutroniumCompressor.class, h.mc.f_91080_);
        var recipes = h.level.m_7465_().m_44013_(ModRecipes.COMPRESSOR_TYPE);
        // Returns the first compressor recipe whose ingredient accepts the block's item, and
        // throws if none does.
        java.util.function.Function<Block, CompressorRecipe> of = b -> recipes.stream().filter(r -> r.getIngredient().test(new ItemStack(b))).findFirst().orElseThrow();
        var iron = of.apply(Blocks.f_50075_);
        Item sing = ModItems.IRON_SINGULARITY.get(), ironBlock = Blocks.f_50075_.m_5456_();
        assertTrue(iron.getResult().m_150930_(sing));
        int cost = iron.getCost();
        var inv = h.inv;
        inv.set(9, new ItemStack(ironBlock, 64));
        inv.set(10, new ItemStack(ironBlock, 64));

        h.click(2, PICKUP);
        h.click(0, PICKUP);
        assertEquals(64, be.getInputStack().m_41613_());
        // Each tick takes one block and adds one to progress, so 64 ticks empty the stack and
        // leave progress at 64.
        h.tick(1);
        assertEquals(List.of(63, 1, cost), List.of(be.getInputStack().m_41613_(), client.getProgress(), client.getTarget()));
        h.tick(63);
        assertTrue(be.getInputStack().m_41619_());
        assertEquals(64, be.getCompressionProgress());
        h.click(3, QUICK_MOVE);
        assertTrue(inv.get(10).m_41619_());
        assertEquals(64, be.getInputStack().m_41613_());

        // Progress reaches 64 + cost − 65 = cost − 1. With the cost of 100 that RecipeLoadingTest
        // expects, that is 99, leaving 29 blocks in the input.
        h.tick(cost - 65);
        // At cost 100 the upward bar is fill = 16 × 99 / 100 = 15 pixels tall, drawn from y = t+36
        // with v = 17.
        int l = h.left(), t = h.top(), fill = 16 * (cost - 1) / cost;
        assertTrue(h.paint(0, 0).blits.containsAll(List.of(List.of(l + 62, t + 35, 176, 0, 22, 16), List.of(l + 90, t + 51 - fill, 176, 32 - fill, 16, fill))));
        assertTrue(h.tips.isEmpty());
        assertEquals(List.of((cost - 1) + " / " + cost), h.paint(l + 95, t + 40).tips);
        h.tick(1);
        assertTrue(be.getOutputStack().m_150930_(sing));
        assertEquals(List.of(1, 0), List.of(be.getOutputStack().m_41613_(), be.getCompressionProgress()));
        // Once the singularity is made, only the background blit remains.
        assertEquals(List.of(List.of(l, t, 0, 0, 176, 166)), h.paint(0, 0).blits);

        h.tick(5);
        var copy = (BlockEntityNeutroniumCompressor) h.reloaded();
        assertEquals(5, copy.getCompressionProgress());
        assertTrue(ItemStack.m_41728_(be.getInputStack(), copy.getInputStack()) && ItemStack.m_41728_(be.getOutputStack(), copy.getOutputStack()));
        // Ticking the copy's own level moves its progress from 5 to 6, so the reloaded entity
        // counts on from the saved value.
        copy.m_58904_().tick();
        assertEquals(6, copy.getCompressionProgress());

        h.click(1, QUICK_MOVE);
        assertTrue(be.getOutputStack().m_41619_());
        assertEquals(1, h.count(sing));

        var cap = be.getCapability(ForgeCapabilities.ITEM_HANDLER, Direction.DOWN).resolve().orElseThrow();
        // The DOWN face hands back the very same stack for output slot 1. With dirt, or 64 of the
        // result, forced into the output, 3 ticks use no input and progress stays at 5.
        for (ItemStack blocker : List.of(new ItemStack(Blocks.f_50493_), new ItemStack(sing, 64))) {
            assertSame(blocker, cap.insertItem(1, blocker, false));
            be.getItemHandler().setStackInSlot(1, blocker);
            int before = be.getInputStack().m_41613_();
            h.tick(3);
            assertEquals(List.of(before, 5), List.of(be.getInputStack().m_41613_(), be.getCompressionProgress()));
            cap.extractItem(1, 64, false);
        }

        h.click(0, QUICK_MOVE);
        assertTrue(be.getInputStack().m_41619_());
        inv.set(0, new ItemStack(Blocks.f_50074_, 10));
        h.click(29, QUICK_MOVE);
        h.tick(1);
        // The progress of 5 from iron does not carry over: one tick with gold reads 1, and the
        // target becomes the gold recipe's cost.
        assertEquals(List.of(9, 1, of.apply(Blocks.f_50074_).getCost()), List.of(be.getInputStack().m_41613_(), be.getCompressionProgress(), be.getCompressionTarget()));

        // While the input holds gold, shift-clicking iron from main inventory index at (menu slot
        // at − 7) moves the whole stack into the hotbar instead of the input.
        int at = inv.indexOf(inv.stream().filter(s -> s.m_150930_(ironBlock)).findFirst().orElseThrow()), n = inv.get(at).m_41613_();
        h.click(at - 7, QUICK_MOVE);
        assertTrue(inv.get(at).m_41619_());
        assertTrue(inv.subList(0, 9).stream().anyMatch(s -> s.m_150930_(ironBlock) && s.m_41613_() == n));
        assertEquals(9, be.getInputStack().m_41613_());

        h.click(0, QUICK_MOVE);
        // Dirt has no recipe, yet shift-click still puts all 7 in the input; ticks then leave the
        // count at 7 with progress 0.
        inv.set(7, new ItemStack(Blocks.f_50493_, 7));
        h.click(36, QUICK_MOVE);
        h.tick(3);
        assertEquals(List.of(7, 0, 0), List.of(be.getInputStack().m_41613_(), be.getCompressionProgress(), client.getProgress()));
    }
}
