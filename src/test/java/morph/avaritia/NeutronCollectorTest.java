package morph.avaritia;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.image.BufferedImage;
import java.util.*;
import java.util.function.Supplier;

import morph.avaritia.blockentity.BlockEntityNeutronCollector;
import morph.avaritia.client.screen.ScreenNeutronCollector;
import morph.avaritia.init.*;
import morph.avaritia.menu.MenuNeutronCollector;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.*;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;
import org.junit.jupiter.api.Test;

class NeutronCollectorTest {

    // Shared helper: the block placed in a server level and used by a player, the client beside it, and a recording paint of the screen.
    static class Host extends GuiGraphics {
        static final BlockPos POS = new BlockPos(0, 64, 0);
        final Level level = new Level(false);
        final ServerPlayer player;
        final Minecraft mc = Minecraft.m_91087_();
        final BufferedImage img;
        final List<String> tips = new ArrayList<>();
        final List<List<Integer>> blits = new ArrayList<>();

        Host(Supplier<? extends Block> block) { this(block, new BufferedImage(Minecraft.m_91087_().guiWidth, Minecraft.m_91087_().guiHeight, BufferedImage.TYPE_INT_ARGB)); }

        private Host(Supplier<? extends Block> block, BufferedImage img) {
            super(img);
            this.img = img;
            standin.Loader.load();
            mc.f_91073_ = new Level(true);
            mc.f_91074_ = new LocalPlayer(mc.f_91073_, "client");
            player = new ServerPlayer(level, "player");
            level.m_46597_(POS, block.get().m_49966_());
            player.useBlock(POS);
        }

        AbstractContainerMenu menu() { return player.f_36096_; }
        AbstractContainerMenu client() { return mc.f_91074_.f_36096_; }
        BlockEntity be() { return level.m_7702_(POS); }
        void tick(int n) { for (int i = 0; i < n; i++) level.tick(); menu().m_38946_(); }
        void click(int slot, int button, ClickType type) { menu().m_150399_(slot, button, type, player); }
        ItemStack inv(int i) { return player.m_150109_().f_35974_.get(i); }
        int count(Item item) { return player.m_150109_().f_35974_.stream().filter(s -> s.m_150930_(item)).mapToInt(ItemStack::m_41613_).sum(); }
        BlockEntity reloaded() { Level other = new Level(false); other.m_46597_(POS, level.m_8055_(POS)); other.m_7702_(POS).m_142466_(be().m_187482_()); return other.m_7702_(POS); }
        Host paint(int mx, int my) { tips.clear(); blits.clear(); mc.f_91080_.m_88315_(this, mx, my, 0); return this; }
        int px(int x, int y) { return img.getRGB(x, y); }
        @Override public void m_280557_(Font font, Component text, int x, int y) { tips.add(text.getString()); super.m_280557_(font, text, x, y); }
        @Override public void m_280218_(ResourceLocation tex, int x, int y, int u, int v, int w, int h) { blits.add(List.of(x, y, u, v, w, h)); super.m_280218_(tex, x, y, u, v, w, h); }
    }

    // Job 3: place, open, tick to a pile, sync, paint the bar and tooltip, shift-click, refuse insertion, NBT, pause at 64.
    @Test
    void collectorProducesShowsAndPausesWhenFull() {
        Host h = new Host(ModBlocks.NEUTRON_COLLECTOR);
        BlockEntityNeutronCollector be = (BlockEntityNeutronCollector) h.be();
        MenuNeutronCollector server = assertInstanceOf(MenuNeutronCollector.class, h.menu());
        MenuNeutronCollector client = assertInstanceOf(MenuNeutronCollector.class, h.client());
        assertNotSame(server, client);
        assertEquals(37, server.f_38839_.size());
        assertEquals(37, client.f_38839_.size());
        assertInstanceOf(ScreenNeutronCollector.class, h.mc.f_91080_);
        Item pile = ModItems.NEUTRON_PILE.get();

        h.tick(7110);
        assertTrue(server.f_38839_.get(0).m_7993_().m_41619_());
        assertEquals(7110, client.getProgress());
        h.tick(1);
        assertTrue(server.f_38839_.get(0).m_7993_().m_150930_(pile));
        assertEquals(1, server.f_38839_.get(0).m_7993_().m_41613_());
        assertEquals(1, client.f_38839_.get(0).m_7993_().m_41613_());
        assertEquals(0, be.getProgress());

        h.tick(3555);
        assertEquals(3555, client.getProgress());
        int left = (h.mc.f_91080_.f_96543_ - 176) / 2, top = (h.mc.f_91080_.f_96544_ - 166) / 2;
        h.paint(0, 0);
        assertTrue(h.tips.isEmpty());
        int fill = 0;
        for (int x = left + 30; x < left + 76; x++) fill += h.px(x, top + 44) == 0xFF6498CB ? 1 : 0;
        assertEquals(22, fill);
        assertEquals(0xFF373737, h.px(left + 30, top + 40));
        assertEquals(0xFF373737, h.px(left + 75, top + 44));
        assertEquals(0xFF373737, h.px(left + 53, top + 47));
        assertEquals(List.of("Progress: 49%"), h.paint(left + 40, top + 44).tips);

        BlockEntityNeutronCollector copy = (BlockEntityNeutronCollector) h.reloaded();
        assertEquals(3555, copy.getProgress());
        assertEquals(1, copy.getItemHandler().getStackInSlot(0).m_41613_());

        IItemHandler cap = be.getCapability(ForgeCapabilities.ITEM_HANDLER).resolve().orElseThrow();
        assertEquals(5, cap.insertItem(0, new ItemStack(pile, 5), false).m_41613_());
        assertEquals(1, cap.getStackInSlot(0).m_41613_());

        h.click(0, 0, ClickType.QUICK_MOVE);
        assertTrue(server.f_38839_.get(0).m_7993_().m_41619_());
        assertEquals(1, h.count(pile));
        assertTrue(h.inv(8).m_150930_(pile));
        h.click(36, 0, ClickType.QUICK_MOVE);
        assertEquals(1, h.inv(8).m_41613_());
        assertTrue(server.f_38839_.get(0).m_7993_().m_41619_());

        h.tick(64 * 7111 - 3555);
        assertEquals(64, be.getItemHandler().getStackInSlot(0).m_41613_());
        h.tick(500);
        assertEquals(64, be.getItemHandler().getStackInSlot(0).m_41613_());
        assertEquals(0, be.getProgress());
        assertEquals(0, client.getProgress());
    }
}
