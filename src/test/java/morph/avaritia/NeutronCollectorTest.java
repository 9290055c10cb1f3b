/*
 * Provides Host, a harness the other test classes reuse, and tests the neutron collector with it.
 * Host places a block in a server-side level and has a server player use it. A client Minecraft
 * with its own level and player holds the matching screen. As a GuiGraphics drawing into a
 * BufferedImage, Host records each tooltip text and each blit while that screen paints.
 */
package morph.avaritia;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.image.BufferedImage;
import java.io.*;
import java.util.*;
import java.util.function.Supplier;
import morph.avaritia.blockentity.BlockEntityNeutronCollector;
import morph.avaritia.client.screen.ScreenNeutronCollector;
import morph.avaritia.init.*;
import morph.avaritia.menu.MenuNeutronCollector;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.*;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.*;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import org.junit.jupiter.api.Test;

class NeutronCollectorTest {
    // A placed block used by a player, recording screen paints.
    static class Host extends GuiGraphics {
        static final BlockPos POS = new BlockPos(0, 64, 0);
        final Level level = new Level(false);
        final Minecraft mc = Minecraft.m_91087_();
        final BufferedImage img;
        final ServerPlayer player;
        final List<ItemStack> inv;
        final List<String> tips = new ArrayList<>();
        final List<List<Integer>> blits = new ArrayList<>();

        /**
         * The private constructor runs first, so the client level and both players exist before
         * the block is placed and used. The image has the game's GUI size and type 2,
         * TYPE_INT_ARGB.
         */
        Host(Supplier<? extends Block> block) { this(new BufferedImage(Minecraft.m_91087_().guiWidth, Minecraft.m_91087_().guiHeight, 2)); level.m_46597_(POS, block.get().m_49966_()); player.useBlock(POS); }

        private Host(BufferedImage img) {
            super(img);
            this.img = img;
            standin.Loader.load();
            mc.f_91073_ = new Level(true);
            mc.f_91074_ = new LocalPlayer(mc.f_91073_, "client");
            player = new ServerPlayer(level, "player");
            inv = player.m_150109_().f_35974_;
        }

        AbstractContainerMenu menu() { return player.f_36096_; }
        AbstractContainerMenu client() { return mc.f_91074_.f_36096_; }
        ItemStack slot(int i) { return menu().f_38839_.get(i).m_7993_(); }
        BlockEntity be() { return level.m_7702_(POS); }
        /**
         * Centres a 176×166 panel: a screen 320 wide would put its left edge at (320 − 176) / 2 =
         * 72.
         */
        int left() { return (mc.f_91080_.f_96543_ - 176) / 2; }
        int top() { return (mc.f_91080_.f_96544_ - 166) / 2; }
        /**
         * Calls m_38946_ only once, after all n level ticks.
         */
        void tick(int n) { for (int i = 0; i < n; i++) level.tick(); menu().m_38946_(); }
        void click(int slot, ClickType type) { menu().m_150399_(slot, 0, type, player); }
        int count(Item item) { return inv.stream().filter(s -> s.m_150930_(item)).mapToInt(ItemStack::m_41613_).sum(); }
        /**
         * Copies the block state into a fresh level, then feeds the original block entity's
         * m_187482_ tag to the new entity's m_142466_.
         */
        BlockEntity reloaded() { Level other = new Level(false); other.m_46597_(POS, level.m_8055_(POS)); other.m_7702_(POS).m_142466_(be().m_187482_()); return other.m_7702_(POS); }
        /**
         * Clears earlier records first, so tips and blits hold only this paint; it returns this so
         * calls can chain.
         */
        Host paint(int mx, int my) { tips.clear(); blits.clear(); mc.f_91080_.m_88315_(this, mx, my, 0); return this; }
        /**
         * Both overrides record the call and then still draw through super, so the image shows the
         * paint.
         */
        @Override public void m_280557_(Font font, Component text, int x, int y) { tips.add(text.getString()); super.m_280557_(font, text, x, y); }
        @Override public void m_280218_(ResourceLocation tex, int x, int y, int u, int v, int w, int h) { blits.add(List.of(x, y, u, v, w, h)); super.m_280218_(tex, x, y, u, v, w, h); }

        /**
         * Swaps System.err for an in-memory stream while r runs and restores the original in
         * finally, even if r throws, then returns the captured text.
         */
        static String err(Runnable r) {
            var err = System.err;
            var log = new ByteArrayOutputStream();
            System.setErr(new PrintStream(log, true));
            try { r.run(); } finally { System.setErr(err); }
            return "" + log;
        }
    }

    // The collector makes piles, shows progress, stops at 64.
    @Test void collectorProducesShowsAndPausesWhenFull() {
        var h = new Host(ModBlocks.NEUTRON_COLLECTOR);
        var be = (BlockEntityNeutronCollector) h.be();
        var client = assertInstanceOf(MenuNeutronCollector.class, h.client());
        assertInstanceOf(MenuNeutronCollector.class, h.menu());
        assertInstanceOf(ScreenNeutronCollector.class, h.mc.f_91080_);
        assertEquals(List.of(37, 37), List.of(h.menu().f_38839_.size(), client.f_38839_.size()));
        var pile = ModItems.NEUTRON_PILE.get();

        // 7110 ticks leave the output empty, and the next tick makes a pile and resets progress,
        // so one pile takes 7111 ticks.
        h.tick(7110);
        assertTrue(h.slot(0).m_41619_());
        assertEquals(7110, client.getProgress());
        h.tick(1);
        assertTrue(h.slot(0).m_150930_(pile));
        assertEquals(List.of(1, 1, 0), List.of(h.slot(0).m_41613_(), client.f_38839_.get(0).m_7993_().m_41613_(), be.getProgress()));

        h.tick(3555);
        int l = h.left(), t = h.top(), fill = 0;
        assertTrue(h.paint(0, 0).tips.isEmpty());
        // At 3555 of 7111 ticks, 22 of the 46 pixels in row t+44, from x = l+30 to l+75, must be
        // 0xFF6498CB.
        for (int x = l + 30; x < l + 76; x++) fill += h.img.getRGB(x, t + 44) == 0xFF6498CB ? 1 : 0;
        assertEquals(22, fill);
        // (75, 44), the last pixel of that row, and two points above and below the row stay
        // 0xFF373737.
        for (int[] p : new int[][] {{30, 40}, {75, 44}, {53, 47}}) assertEquals(0xFF373737, h.img.getRGB(l + p[0], t + p[1]));
        // 3555 × 100 / 7111 is about 49.99, and the tooltip is expected to show 49.
        assertEquals(List.of("Progress: 49%"), h.paint(l + 40, t + 44).tips);

        var copy = (BlockEntityNeutronCollector) h.reloaded();
        assertEquals(List.of(3555, 1), List.of(copy.getProgress(), copy.getItemHandler().getStackInSlot(0).m_41613_()));

        // The DOWN face refuses inserts: all 5 come back and the slot keeps its 1 pile.
        var cap = be.getCapability(ForgeCapabilities.ITEM_HANDLER, Direction.DOWN).resolve().orElseThrow();
        assertEquals(List.of(5, 1), List.of(cap.insertItem(0, new ItemStack(pile, 5), false).m_41613_(), cap.getStackInSlot(0).m_41613_()));

        h.click(0, ClickType.QUICK_MOVE);
        assertTrue(h.slot(0).m_41619_() && h.inv.get(8).m_150930_(pile));
        assertEquals(1, h.count(pile));
        // Menu slot 36 is inventory index 8, after 1 output slot, 27 main slots and 8 hotbar
        // slots. Shift-clicking it must not send the pile back into the output.
        h.click(36, ClickType.QUICK_MOVE);
        assertEquals(1, h.inv.get(8).m_41613_());
        assertTrue(h.slot(0).m_41619_());

        // From progress 3555 with an empty output, 64 piles need 64 × 7111 − 3555 ticks. The 500
        // extra ticks show that it stays at 64 with progress 0 on both sides.
        h.tick(64 * 7111 - 3555 + 500);
        assertEquals(List.of(64, 0, 0), List.of(h.slot(0).m_41613_(), be.getProgress(), client.getProgress()));
    }
}
