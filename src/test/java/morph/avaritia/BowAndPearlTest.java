/*
 * Tests the infinity bow and the endest pearl on a server or client level. use fills a 25-by-25
 * layer at y 0 with one block state, places a player at (0.5, 1, 0.5) with pitch 30 and the item
 * in the main hand, starts using it and ticks the level. The bow tests check the pull and pulling
 * properties. They also check that the released arrow calls ten sub-arrows above it which come
 * down to the floor, and that a short draw or a client level fires nothing. The pearl test follows
 * the void it spawns through growth, drawing and expiry.
 */
package morph.avaritia;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.List;
import morph.avaritia.entity.*;
import morph.avaritia.init.ModItems;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;
import standin.*;

@SuppressWarnings({"unchecked", "rawtypes"})
class BowAndPearlTest {
    static { Loader.load(); }

    static <T> List<T> all(Level level, Class<T> type) { return level.getEntities().stream().filter(type::isInstance).map(type::cast).toList(); }

    static ServerPlayer use(Level level, ItemStack held, int ticks) {
        for (BlockPos p : BlockPos.m_121940_(new BlockPos(-12, 0, -12), new BlockPos(12, 0, 12))) level.m_46597_(p, Blocks.f_50069_.m_49966_());
        var player = new ServerPlayer(level, "tester");
        player.m_6034_(0.5, 1, 0.5);
        player.m_146926_(30);
        player.m_21008_(InteractionHand.MAIN_HAND, held);
        level.m_7967_(player);
        player.useItem(InteractionHand.MAIN_HAND);
        for (int i = 0; i < ticks; i++) level.tick();
        return player;
    }

    // Looks up a registered bow property by name and evaluates it for the stack and user, with a
    // null level and seed 0.
    static float prop(String name, ItemStack stack, ServerPlayer user) { return ItemProperties.m_117829_(ModItems.INFINITY_BOW.get(), new ResourceLocation(name)).m_141951_(stack, null, user, 0); }

    static ItemStack bow() { return new ItemStack(ModItems.INFINITY_BOW.get()); }

    static EntityRenderer renderer(Entity e) { return (EntityRenderer) ClientLoader.RENDERERS.get(e.m_6095_()); }

    // A drawn bow shoots a heaven arrow that calls a volley.
    @Test void bowShootsHeavenArrowVolley() {
        var level = new Level(false);
        var bow = bow();
        var player = use(level, bow, 10);
        // After 10 ticks of drawing, pulling reads 1 and pull reads 0.5, but a copy of the stack
        // reads pull 0, so pull depends on the exact stack in use.
        assertEquals(List.of(1f, 0.5f, 0f), List.of(prop("pulling", bow, player), prop("pull", bow, player), prop("pull", bow.m_41777_(), player)));
        player.releaseUsing();
        var arrow = all(level, EntityHeavenArrow.class).get(0);
        // Ticks until the arrow's f_36703_ flag is set, for at most 40 ticks.
        for (int i = 0; i < 40 && !arrow.f_36703_; i++) level.tick();
        var subs = all(level, EntityHeavenSubArrow.class);
        assertEquals(10, subs.size());
        // Each sub-arrow must appear at least 25 above the arrow and within 6 of it horizontally.
        assertTrue(subs.stream().allMatch(s -> s.m_20186_() >= arrow.m_20186_() + 25 && Math.hypot(s.m_20185_() - arrow.m_20185_(), s.m_20189_() - arrow.m_20189_()) < 6));
        for (int i = 0; i < 60; i++) level.tick();
        // After 60 more ticks, every sub-arrow has the flag set and sits below 1.5, just above the
        // floor layer.
        assertTrue(subs.stream().allMatch(s -> s.f_36703_ && s.m_20186_() < 1.5));
        for (Entity e : List.of(arrow, subs.get(0))) assertEquals(new ResourceLocation("avaritia", "textures/entity/heavenarrow.png"), renderer(e).m_5478_(e));
    }

    // Brief draw or client level shoots nothing; no user, pull 0.
    @Test void bowShootsOnlyWhenDrawnOnServer() {
        for (boolean client : new boolean[] {false, true}) {
            var level = new Level(client);
            // The client level runs 20 ticks and the server level only 1; neither spawns an arrow.
            use(level, bow(), client ? 20 : 1).releaseUsing();
            assertTrue(all(level, EntityHeavenArrow.class).isEmpty());
        }
        assertEquals(0f, prop("pull", bow(), null));
    }

    // The pearl opens a void that grows, draws and expires.
    @Test void pearlOpensGrowingVoid() {
        var level = new Level(false);
        // Using a stack of two pearls leaves one in the hand.
        assertEquals(1, use(level, new ItemStack(ModItems.ENDEST_PEARL.get(), 2), 0).m_21205_().m_41613_());
        var pearl = all(level, EntityEndestPearl.class).get(0);
        var item = new RecordingBuffers();
        renderer(pearl).m_7392_(pearl, 0, 0, new PoseStack(), item, 0);
        // The pearl draws one render type with four vertices, a single quad.
        assertEquals(List.of(4), item.byType.values().stream().map(List::size).toList());
        for (int i = 0; i < 40 && !pearl.m_213877_(); i++) level.tick();
        var gap = all(level, EntityGapingVoid.class).get(0);
        // By the time the void exists the pearl has been removed, and the void sits near y 1, at
        // floor level.
        assertTrue(pearl.m_213877_() && Math.abs(gap.m_20186_() - 1) < 0.1);
        float size = gap.getVoidSize(0);
        for (int i = 0; i < 90; i++) level.tick();
        assertTrue(gap.getVoidSize(0) > size);
        var drawn = new RecordingBuffers();
        renderer(gap).m_7392_(gap, 0, 0, new PoseStack(), drawn, 0);
        assertEquals(2, drawn.byType.size());
        // Each of the two render types must have a texture path ending in void.png after its first
        // 16 characters, 16 vertices, and a highest vertex y equal to getVoidSize(0), so the drawn
        // size follows the void's size.
        drawn.byType.forEach((t, vs) -> assertEquals("void.png 16 " + gap.getVoidSize(0),
            t.texture().m_135815_().substring(16) + " " + vs.size() + " " + (float) vs.stream().mapToDouble(v -> v[1]).max().getAsDouble()));
        int ticks = 90;
        // Counting continues from the 90 ticks already run until the void leaves the level; the
        // total since its spawn must equal LIFETIME.
        for (; level.getEntities().contains(gap); ticks++) level.tick();
        assertEquals(EntityGapingVoid.LIFETIME, ticks);
    }
}
