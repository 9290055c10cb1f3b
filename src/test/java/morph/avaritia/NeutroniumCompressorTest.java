package morph.avaritia;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import morph.avaritia.blockentity.BlockEntityNeutroniumCompressor;
import morph.avaritia.client.screen.ScreenNeutroniumCompressor;
import morph.avaritia.init.ModBlocks;
import morph.avaritia.init.ModItems;
import morph.avaritia.init.ModRecipes;
import morph.avaritia.menu.MenuNeutroniumCompressor;
import morph.avaritia.recipe.compressor.CompressorRecipe;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;
import org.junit.jupiter.api.Test;

class NeutroniumCompressorTest {

    // Job 4: iron blocks laid in through the menu compress one a tick into a singularity; overlays, tooltip, NBT, blocked output, shift-click routing.
    @Test
    void compressorTurnsInputIntoSingularityAndRoutesShiftClicks() {
        NeutronCollectorTest.Host h = new NeutronCollectorTest.Host(ModBlocks.NEUTRONIUM_COMPRESSOR);
        BlockEntityNeutroniumCompressor be = (BlockEntityNeutroniumCompressor) h.be();
        MenuNeutroniumCompressor client = assertInstanceOf(MenuNeutroniumCompressor.class, h.client());
        assertInstanceOf(ScreenNeutroniumCompressor.class, h.mc.f_91080_);
        List<CompressorRecipe> recipes = h.level.m_7465_().m_44013_(ModRecipes.COMPRESSOR_TYPE);
        CompressorRecipe iron = recipes.stream().filter(r -> r.getIngredient().test(new ItemStack(Blocks.f_50075_))).findFirst().orElseThrow();
        CompressorRecipe gold = recipes.stream().filter(r -> r.getIngredient().test(new ItemStack(Blocks.f_50074_))).findFirst().orElseThrow();
        Item singularity = ModItems.IRON_SINGULARITY.get();
        assertTrue(iron.getResult().m_150930_(singularity));
        int cost = iron.getCost();
        List<ItemStack> inv = h.player.m_150109_().f_35974_;
        inv.set(9, new ItemStack(Blocks.f_50075_, 64));
        inv.set(10, new ItemStack(Blocks.f_50075_, 64));

        h.click(2, 0, ClickType.PICKUP);
        h.click(0, 0, ClickType.PICKUP);
        assertEquals(64, be.getInputStack().m_41613_());
        h.tick(1);
        assertEquals(63, be.getInputStack().m_41613_());
        assertEquals(1, client.getProgress());
        assertEquals(cost, client.getTarget());
        h.tick(63);
        assertTrue(be.getInputStack().m_41619_());
        assertEquals(64, be.getCompressionProgress());
        h.click(3, 0, ClickType.QUICK_MOVE);
        assertTrue(inv.get(10).m_41619_());
        assertEquals(64, be.getInputStack().m_41613_());

        h.tick(cost - 65);
        int left = (h.mc.f_91080_.f_96543_ - 176) / 2, top = (h.mc.f_91080_.f_96544_ - 166) / 2, fill = 16 * (cost - 1) / cost;
        assertTrue(h.paint(0, 0).blits.containsAll(List.of(List.of(left + 62, top + 35, 176, 0, 22, 16),
                List.of(left + 90, top + 51 - fill, 176, 32 - fill, 16, fill))));
        assertTrue(h.tips.isEmpty());
        assertEquals(List.of((cost - 1) + " / " + cost), h.paint(left + 95, top + 40).tips);
        h.tick(1);
        assertTrue(be.getOutputStack().m_150930_(singularity));
        assertEquals(1, be.getOutputStack().m_41613_());
        assertEquals(0, be.getCompressionProgress());
        assertEquals(List.of(List.of(left, top, 0, 0, 176, 166)), h.paint(0, 0).blits);

        h.tick(5);
        BlockEntityNeutroniumCompressor copy = (BlockEntityNeutroniumCompressor) h.reloaded();
        assertEquals(5, copy.getCompressionProgress());
        assertTrue(ItemStack.m_41728_(be.getInputStack(), copy.getInputStack()));
        assertTrue(ItemStack.m_41728_(be.getOutputStack(), copy.getOutputStack()));

        h.click(1, 0, ClickType.QUICK_MOVE);
        assertTrue(be.getOutputStack().m_41619_());
        assertEquals(1, h.count(singularity));

        IItemHandler cap = be.getCapability(ForgeCapabilities.ITEM_HANDLER).resolve().orElseThrow();
        for (ItemStack blocker : List.of(new ItemStack(Blocks.f_50493_), new ItemStack(singularity, 64))) {
            cap.insertItem(1, blocker, false);
            int before = be.getInputStack().m_41613_();
            h.tick(3);
            assertEquals(before, be.getInputStack().m_41613_());
            assertEquals(5, be.getCompressionProgress());
            cap.extractItem(1, 64, false);
        }

        h.click(0, 0, ClickType.QUICK_MOVE);
        assertTrue(be.getInputStack().m_41619_());
        inv.set(0, new ItemStack(Blocks.f_50074_, 10));
        h.click(29, 0, ClickType.QUICK_MOVE);
        h.tick(1);
        assertEquals(9, be.getInputStack().m_41613_());
        assertEquals(1, be.getCompressionProgress());
        assertEquals(gold.getCost(), be.getCompressionTarget());

        int ironAt = inv.indexOf(inv.stream().filter(s -> s.m_150930_(Blocks.f_50075_.m_5456_())).findFirst().orElseThrow());
        int ironCount = inv.get(ironAt).m_41613_();
        h.click(ironAt - 7, 0, ClickType.QUICK_MOVE);
        assertTrue(inv.get(ironAt).m_41619_());
        assertTrue(inv.subList(0, 9).stream().anyMatch(s -> s.m_150930_(Blocks.f_50075_.m_5456_()) && s.m_41613_() == ironCount));
        assertEquals(9, be.getInputStack().m_41613_());

        h.click(0, 0, ClickType.QUICK_MOVE);
        inv.set(7, new ItemStack(Blocks.f_50493_, 7));
        h.click(36, 0, ClickType.QUICK_MOVE);
        h.tick(3);
        assertEquals(7, be.getInputStack().m_41613_());
        assertEquals(0, be.getCompressionProgress());
        assertEquals(0, client.getProgress());
    }
}
