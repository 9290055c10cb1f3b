package morph.avaritia;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.image.BufferedImage;
import java.util.List;
import java.util.function.BiConsumer;

import morph.avaritia.blockentity.BlockEntityDireCraftingTable;
import morph.avaritia.client.screen.ScreenExtremeCrafting;
import morph.avaritia.init.ModBlocks;
import morph.avaritia.init.ModItems;
import morph.avaritia.menu.MenuExtremeCrafting;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class ExtremeCraftingTest {

    // Job 5: the screen paints every slot on its panel; shaped at an offset and shapeless in any order craft, extras spoil; taking, shift-click, NBT.
    @Test
    void tableCraftsFromItsGridThroughTheMenu() {
        NeutronCollectorTest.Host h = new NeutronCollectorTest.Host(ModBlocks.EXTREME_CRAFTING_TABLE);
        AbstractContainerMenu menu = assertInstanceOf(MenuExtremeCrafting.class, h.menu());
        AbstractContainerMenu client = assertInstanceOf(MenuExtremeCrafting.class, h.client());
        assertInstanceOf(ScreenExtremeCrafting.class, h.mc.f_91080_);
        assertEquals(118, menu.f_38839_.size());
        assertEquals(118, client.f_38839_.size());
        BufferedImage img = h.paint(0, 0).img;
        int left = Integer.MAX_VALUE, top = Integer.MAX_VALUE;
        for (int x = 0; x < img.getWidth(); x++) for (int y = 0; y < img.getHeight(); y++)
            if (img.getRGB(x, y) == 0xFFC6C6C6) { left = Math.min(left, x); top = Math.min(top, y); }
        for (Slot s : client.f_38839_) for (int dx = 0; dx < 16; dx++) for (int dy = 0; dy < 16; dy++)
            assertEquals(0xFFC6C6C6, img.getRGB(left + s.f_40220_ + dx, top + s.f_40221_ + dy), "slot " + s.f_40219_);

        BiConsumer<ItemStack, Integer> lay = (stack, slot) -> { h.player.m_150109_().f_35974_.set(35, stack); h.click(108, 0, ClickType.PICKUP); h.click(slot, 0, ClickType.PICKUP); };
        Item n = ModItems.NEUTRONIUM_INGOT.get(), c = ModItems.INFINITY_CATALYST.get(), ingot = ModItems.INFINITY_INGOT.get();
        for (int r = 0; r < 3; r++) for (int col = 0; col < 3; col++) lay.accept(new ItemStack(r == 1 && col == 1 ? c : n, 2), 1 + col + 4 + (r + 3) * 9);
        assertTrue(menu.f_38839_.get(0).m_7993_().m_150930_(ingot));
        assertTrue(client.f_38839_.get(0).m_7993_().m_150930_(ingot));
        lay.accept(new ItemStack(Blocks.f_50493_), 81);
        assertTrue(menu.f_38839_.get(0).m_7993_().m_41619_());
        h.click(81, 0, ClickType.PICKUP);
        h.click(108, 0, ClickType.PICKUP);
        assertTrue(menu.f_38839_.get(0).m_7993_().m_150930_(ingot));

        h.click(0, 0, ClickType.PICKUP);
        h.click(107, 0, ClickType.PICKUP);
        assertEquals(1, h.count(ingot));
        assertEquals(1, menu.f_38839_.get(1 + 4 + 3 * 9).m_7993_().m_41613_());
        assertEquals(1, menu.f_38839_.get(1 + 5 + 4 * 9).m_7993_().m_41613_());
        assertTrue(menu.f_38839_.get(0).m_7993_().m_150930_(ingot));
        h.click(0, 0, ClickType.QUICK_MOVE);
        assertEquals(2, h.count(ingot));
        assertTrue(menu.f_38839_.stream().limit(82).allMatch(s -> s.m_7993_().m_41619_()));

        List<String> shapeless = List.of("diamond_lattice", "emerald_singularity", "diamond_singularity", "copper_singularity",
                "quartz_singularity", "redstone_singularity", "lapis_singularity", "gold_singularity", "iron_singularity");
        for (int i = 0; i < shapeless.size(); i++) {
            lay.accept(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("avaritia", shapeless.get(i)))), 81 - i * 9);
        }
        assertTrue(menu.f_38839_.get(0).m_7993_().m_150930_(ModItems.INFINITY_CATALYST.get()));
        ItemStackHandler grid = ((BlockEntityDireCraftingTable) h.be()).getItemHandler(), loaded = ((BlockEntityDireCraftingTable) h.reloaded()).getItemHandler();
        for (int i = 0; i < 81; i++) assertTrue(ItemStack.m_41728_(grid.getStackInSlot(i), loaded.getStackInSlot(i)), "grid slot " + i);
        lay.accept(new ItemStack(Blocks.f_50493_), 41);
        assertTrue(menu.f_38839_.get(0).m_7993_().m_41619_());
    }
}
