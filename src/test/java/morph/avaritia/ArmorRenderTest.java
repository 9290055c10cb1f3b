/*
 * Tests how the infinity armor is drawn on a player. draw ticks a client level t times and fits
 * the first n pieces, in head, chest, legs, feet order, onto a player. It renders the player
 * through the default skin renderer into recording buffers. It then groups the recorded vertices
 * by texture file name, prefixed "cosmic " when the render type is the cosmic type for that
 * texture. The tests check the per-slot armor models, the passes of a flying full set, and a
 * walking partial set.
 */
package morph.avaritia;

import static morph.avaritia.client.render.InfinityArmorRenderTypes.cosmic;
import static net.minecraft.world.entity.EquipmentSlot.*;
import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.*;
import morph.avaritia.init.ModItems;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import org.junit.jupiter.api.Test;
import standin.*;

class ArmorRenderTest {
    static { Loader.load(); }
    /**
     * The order matches piece: index i puts piece(i) into SLOTS[i].
     */
    static final net.minecraft.world.entity.EquipmentSlot[] SLOTS = {HEAD, CHEST, LEGS, FEET};

    static ItemStack piece(int i) { return new ItemStack(List.of(ModItems.INFINITY_HELMET, ModItems.INFINITY_CHESTPLATE, ModItems.INFINITY_PANTS, ModItems.INFINITY_BOOTS).get(i).get()); }

    static Map<String, List<float[]>> draw(boolean flying, int n, int t) {
        var level = new Level(true);
        // Ticking before drawing advances the level, which lets the eyes check compare a draw at t
        // 0 with one at t 3.
        for (int i = 0; i < t; i++) level.tick();
        Minecraft.m_91087_().f_91073_ = level;
        var p = new LocalPlayer(level, "tester");
        p.m_150110_().f_35935_ = flying;
        for (int i = 0; i < n; i++) p.m_8061_(SLOTS[i], piece(i));
        var b = new RecordingBuffers();
        ClientLoader.SKINS.get("default").m_7392_(p, 0, 0, new PoseStack(), b, 0xF000F0);
        var out = new HashMap<String, List<float[]>>();
        // The key drops the folders and ".png", so "a/b/infinity_armor.png" becomes
        // "infinity_armor".
        b.byType.forEach((type, vs) -> out.computeIfAbsent((type == cosmic(type.texture()) ? "cosmic " : "")
            + type.texture().m_135815_().replaceAll(".*/|\\.png", ""), k -> new ArrayList<>()).addAll(vs));
        return out;
    }

    /**
     * Treats a vertex as lit when its component 6 equals 255.
     */
    static List<float[]> lit(List<float[]> vs) { return vs.stream().filter(v -> v[6] == 255).toList(); }

    // Each slot's model copies the wearer's pose, shows its parts.
    @Test void clientExtensionShowsSlotParts() {
        HumanoidModel<?> worn = ClientLoader.SKINS.get("default").m_7200_(), head = null;
        worn.f_102808_.f_104204_ = 0.7f;
        // One string per slot; each digit says whether the part at that position in the loop's
        // part list is visible.
        String[] shown = {"1100000", "0011100", "0010011", "0000011"};
        for (int i = 0; i < 4; i++) {
            var m = IClientItemExtensions.of(piece(i).m_41720_()).getHumanoidArmorModel(null, piece(i), SLOTS[i], worn);
            String s = "";
            for (var part : List.of(m.f_102808_, m.f_102809_, m.f_102810_, m.f_102811_, m.f_102812_, m.f_102813_, m.f_102814_)) s += part.f_104207_ ? 1 : 0;
            assertEquals(shown[i], s);
            assertEquals(0.7f, m.f_102808_.f_104204_);
            if (i == 0) head = m;
            // Every slot except LEGS returns the same model object as HEAD, so only the legs piece
            // has a model of its own.
            assertEquals(i != 2, m == head);
        }
    }

    // Flying full set: base armor passes (LEGS: body and legs), wing passes, cosmic masks, cycling eyes.
    @Test void flyingFullSetDrawsWingsAndArmorPasses() {
        var d = draw(true, 4, 0);
        // 24 vertices per box (6 faces of 4), and 2 + 3 + 3 + 2 = 10 boxes over the four slots,
        // giving 240.
        assertEquals(24 * (2 + 3 + 3 + 2), d.get("infinity_armor").size());
        int wing = d.get("infinity_armor_wing").size();
        assertEquals(List.of(wing, wing), List.of(d.get("cosmic infinity_armor_mask_wings").size(), d.get("infinity_armor_wingglow").size()));
        assertEquals(24 * 10, d.get("cosmic infinity_armor_mask").size());
        var eyes = d.get("infinity_armor_eyes");
        // Of the six eye boxes' 144 vertices, only one box's 24 are lit.
        assertEquals(List.of(24, 24 * 6), List.of(lit(eyes).size(), eyes.size()));
        var xs = lit(eyes).stream().mapToDouble(v -> v[0]).summaryStatistics();
        // The lit eye vertices span 11/16 along x.
        assertEquals(11 / 16.0, xs.getMax() - xs.getMin(), 1e-4);
        assertNotEquals(Arrays.toString(lit(eyes).get(0)), Arrays.toString(lit(draw(true, 4, 3).get("infinity_armor_eyes")).get(0)));
    }

    // Partial set has cosmic eyes; walking, no wings.
    @Test void partialSetCosmicEyesAndWalkingNoWings() {
        var d = draw(false, 3, 0);
        // Three pieces still give nine boxes of cosmic mask vertices.
        assertEquals(24 * 9, d.get("cosmic infinity_armor_mask").size());
        assertTrue(lit(d.get("infinity_armor_eyes")).isEmpty());
        assertTrue(d.keySet().stream().noneMatch(k -> k.contains("wing")));
    }
}
