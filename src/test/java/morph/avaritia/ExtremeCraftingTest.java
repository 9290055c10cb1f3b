/*
 * Drives the extreme crafting table through NeutronCollectorTest's Host. It checks the menus and
 * the screen layout, crafts a shaped recipe by clicks and by shift-click, then crafts a shapeless
 * one. It also checks that the grid handler is the block's item capability and that it survives a
 * save and reload. Menu slot 0 is the result, slots 1 to 81 are the 9×9 grid row by row, and the
 * player inventory starts at slot 82, so inventory index 35 is slot 108.
 */
package morph.avaritia;

import static net.minecraft.world.inventory.ClickType.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.function.BiConsumer;
import morph.avaritia.blockentity.BlockEntityDireCraftingTable;
import morph.avaritia.client.screen.ScreenExtremeCrafting;
import morph.avaritia.init.*;
import morph.avaritia.menu.MenuExtremeCrafting;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class ExtremeCraftingTest {
    // The grid crafts shaped and shapeless recipes via the menu.
    @Test void tableCraftsFromItsGridThroughTheMenu() {
        var h = new NeutronCollectorTest.Host(ModBlocks.EXTREME_CRAFTING_TABLE);
        var menu = assertInstanceOf(MenuExtremeCrafting.class, h.menu());
        var client = assertInstanceOf(MenuExtremeCrafting.class, h.client());
        assertInstanceOf(ScreenExtremeCrafting.class, h.mc.f_91080_);
        assertEquals(List.of(118, 118), List.of(menu.f_38839_.size(), client.f_38839_.size()));
        var img = h.paint(0, 0).img;
        // The smallest x and the smallest y of any gray pixel serve as the panel's origin. Each
        // slot's 16×16 square, offset from there by the slot's x and y, must be all gray, with d %
        // 16 as the column and d / 16 as the row.
        int left = 9999, top = 9999, gray = 0xFFC6C6C6;
        for (int x = 0; x < img.getWidth(); x++) for (int y = 0; y < img.getHeight(); y++)
            if (img.getRGB(x, y) == gray) { left = Math.min(left, x); top = Math.min(top, y); }
        for (Slot s : client.f_38839_) for (int d = 0; d < 256; d++) assertEquals(gray, img.getRGB(left + s.f_40220_ + d % 16, top + s.f_40221_ + d / 16));

        // Puts the stack in inventory index 35, picks it up from menu slot 108 and drops it on the
        // given slot, so index 35 is reused on every call.
        BiConsumer<ItemStack, Integer> lay = (stack, slot) -> { h.inv.set(35, stack); h.click(108, PICKUP); h.click(slot, PICKUP); };
        Item n = ModItems.NEUTRONIUM_INGOT.get(), ingot = ModItems.INFINITY_INGOT.get();
        // Slots 32 + i%3 + i/3*9 form a 3×3 block at grid rows 3 to 5, columns 4 to 6. i = 4 gives
        // slot 42, the catalyst, and each stack holds 2, so one craft leaves 1.
        for (int i = 0; i < 9; i++) lay.accept(new ItemStack(i == 4 ? ModItems.INFINITY_CATALYST.get() : n, 2), 32 + i % 3 + i / 3 * 9);
        assertTrue(h.slot(0).m_150930_(ingot) && client.f_38839_.get(0).m_7993_().m_150930_(ingot));
        // Dirt in slot 81, the bottom-right corner, clears the result; taking it back to slot 108
        // restores it.
        lay.accept(new ItemStack(Blocks.f_50493_), 81);
        assertTrue(h.slot(0).m_41619_());
        h.click(81, PICKUP);
        h.click(108, PICKUP);
        assertTrue(h.slot(0).m_150930_(ingot));

        // The stack from the first shaped recipe's result is set to count 4 for one right-button
        // craft, then back to 1. The craft puts 4 ingots in inventory index 34 and leaves 1 in
        // each grid slot.
        var made = h.level.m_7465_().m_44013_(ModRecipes.EXTREME_SHAPED_TYPE).get(0).m_8043_(null);
        made.m_41764_(4);
        menu.updateResult();
        menu.m_150399_(0, 1, PICKUP, h.player);
        h.click(107, PICKUP);
        made.m_41764_(1);
        menu.updateResult();
        assertEquals(4, h.count(ingot));
        assertEquals(List.of(1, 1), List.of(h.slot(32).m_41613_(), h.slot(42).m_41613_()));
        assertTrue(h.slot(0).m_150930_(ingot));
        h.click(0, QUICK_MOVE);
        assertEquals(5, h.count(ingot));
        assertTrue(menu.f_38839_.stream().limit(82).allMatch(s -> s.m_7993_().m_41619_()));

        // Only words after a space gain _singularity, so the first name stays diamond_lattice. The
        // nine items go down the last column, in slots 81, 72, … 9.
        String[] shapeless = "diamond_lattice emerald diamond copper quartz redstone lapis gold iron".replaceAll(" (\\w+)", " $1_singularity").split(" ");
        for (int i = 0; i < 9; i++) lay.accept(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("avaritia", shapeless[i]))), 81 - i * 9);
        assertTrue(h.slot(0).m_150930_(ModItems.INFINITY_CATALYST.get()));
        var grid = ((BlockEntityDireCraftingTable) h.be()).getItemHandler();
        assertSame(grid, h.be().getCapability(ForgeCapabilities.ITEM_HANDLER, Direction.UP).resolve().orElseThrow());
        var loaded = ((BlockEntityDireCraftingTable) h.reloaded()).getItemHandler();
        for (int i = 0; i < 81; i++) assertTrue(ItemStack.m_41728_(grid.getStackInSlot(i), loaded.getStackInSlot(i)));
        lay.accept(new ItemStack(Blocks.f_50493_), 41);
        assertTrue(h.slot(0).m_41619_());
    }
}
