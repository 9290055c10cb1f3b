/*
 * Tests cosmic item rendering. passes applies a display context to a baked model, walks the render
 * passes it returns for a stack, and labels each pass by render type (base, GUI cosmic or world
 * cosmic). Each label also carries the texture name of the pass's first quad and the top byte of
 * its vertex data at index 3. The tests cover which models get a mask pass, how mask alpha follows
 * getMaskOpacity, that a missing mask leaves the model unchanged and logs a warning, and the
 * shader's textures and light level.
 */
package morph.avaritia;

import static morph.avaritia.client.render.InfinityArmorRenderTypes.*;
import static net.minecraft.world.item.ItemDisplayContext.*;
import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import java.util.*;
import morph.avaritia.api.ICosmicRenderItem;
import morph.avaritia.init.ModItems;
import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.model.*;
import net.minecraft.nbt.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.*;
import net.minecraftforge.client.event.ModelEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import org.junit.jupiter.api.Test;
import standin.*;

class CosmicRenderTest {
    static { Loader.load(); }
    /**
     * The item renderer's model map, shared by every test here.
     */
    static final Map<ResourceLocation, BakedModel> MODELS = Minecraft.m_91087_().m_91291_().models;

    static ModelResourceLocation id(String name) { return new ModelResourceLocation(new ResourceLocation("avaritia", name), "inventory"); }

    static List<String> passes(String model, ItemStack stack, ItemDisplayContext ctx) {
        var out = new ArrayList<String>();
        for (BakedModel pass : MODELS.get(id(model)).applyTransform(ctx, new PoseStack(), false).getRenderPasses(stack, true)) {
            var t = pass.getRenderTypes(stack, true).get(0);
            // Setting up each pass's render type is what leaves the cosmic shader current for
            // cosmicShaderConfigured.
            t.m_110185_();
            var quad = pass.m_213637_(null, null, null).get(0);
            out.add((t == swordBase() ? "base " : t == cosmicItem(true) ? "gui " : t == cosmicItem(false) ? "world " : "? ")
                + quad.m_173410_().m_135815_().replaceAll(".*/|\\.png", "") + " " + (quad.m_111303_()[3] >>> 24));
        }
        return out;
    }

    static List<String> cluster(int... counts) {
        var stack = new ItemStack(ModItems.MATTER_CLUSTER.get());
        var items = new ListTag();
        // Each entry holds only a Count, which is all that getClusterSize sums.
        for (int c : counts) { var tag = new CompoundTag(); tag.m_128405_("Count", c); items.add(tag); }
        stack.m_41784_().m_128365_("clusteritems", items);
        return passes("matter_cluster", stack, GUI);
    }

    // Sword, bow and cluster models get base and mask passes.
    @Test void cosmicModelsWrapped() {
        assertEquals(List.of("base infinity_sword 255", "gui infinity_sword_mask 255"), passes("infinity_sword", new ItemStack(ModItems.INFINITY_SWORD.get()), GUI));
        // Mask names drop "ing", so "_pulling_1" pairs with "_pull_1_mask", and the bow uses the
        // world mask type in the HEAD context.
        for (String v : new String[] {"", "_pulling_0", "_pulling_1", "_pulling_2"})
            assertEquals(List.of("base infinity_bow" + v + " 255", "world infinity_bow" + v.replace("ing", "") + "_mask 255"), passes("infinity_bow" + v, new ItemStack(ModItems.INFINITY_BOW.get()), HEAD));
        // 4000 + 96 = 4096 picks the full cluster model, 10 items give the plain model, and an
        // empty cluster gets no mask pass.
        assertEquals(List.of("base matter_cluster_full 255", "gui matter_cluster_full_mask 255"), cluster(4000, 96));
        assertEquals(List.of("base matter_cluster 255", "gui matter_cluster_mask 255"), cluster(10));
        assertEquals(List.of("base matter_cluster 255"), cluster());
    }

    // Mask alpha follows ICosmicRenderItem's opacity.
    @Test void maskOpacityFromCosmicItem() {
        class Faded extends Item implements ICosmicRenderItem {
            Faded() { super(new Item.Properties()); }
            public float getMaskOpacity(ItemStack stack, LivingEntity entity) { return 0.5f; }
        }
        // An opacity of 0.5 gives alpha 128; an item without ICosmicRenderItem, such as the pearl,
        // gets 255.
        assertEquals("world infinity_sword_mask 128", passes("infinity_sword", new ItemStack(new Faded()), GROUND).get(1));
        assertEquals("world infinity_sword_mask 255", passes("infinity_sword", new ItemStack(ModItems.ENDEST_PEARL.get()), GROUND).get(1));
    }

    // Without its mask a model stays plain, with a warning.
    @Test void missingMaskKeepsPlainModel() {
        var models = new HashMap<ResourceLocation, BakedModel>();
        // Every model becomes a lambda returning no quads, so the event sees the full key set with
        // no geometry.
        MODELS.keySet().forEach(k -> models.put(k, (s, d, r) -> List.of()));
        models.remove(id("infinity_sword_mask"));
        var plain = models.get(id("infinity_sword"));
        var log = NeutronCollectorTest.Host.err(() -> FMLJavaModLoadingContext.get().getModEventBus().post(new ModelEvent.ModifyBakingResult(models)));
        // Without its mask the sword keeps the very same model object, while the bow is still
        // wrapped into the same class as in the real map.
        assertSame(plain, models.get(id("infinity_sword")));
        assertSame(MODELS.get(id("infinity_bow")).getClass(), models.get(id("infinity_bow")).getClass());
        assertTrue(log.matches("(?s).*WARN.*Infinity Sword.*maskPresent=false.*"));
    }

    // Shader and textures loaded; light 1.2 in GUI, else 1.0.
    @Test void cosmicShaderConfigured() {
        var shader = ClientLoader.SHADERS.get(0);
        // Each of the ten textures cosmic_0 to cosmic_9 must have a loaded image.
        for (int i = 0; i < 10; i++) assertNotNull(Minecraft.m_91087_().m_91097_().textures.get(new ResourceLocation("avaritia:textures/shader/cosmic_" + i + ".png")).image);
        for (var ctx : new ItemDisplayContext[] {GUI, GROUND}) {
            passes("infinity_sword", new ItemStack(ModItems.INFINITY_SWORD.get()), ctx);
            assertSame(shader, RenderSystem.getShader());
            // The lightLevel uniform is 1.2 after a GUI pass and 1.0 after a GROUND pass.
            assertEquals(ctx == GUI ? 1.2f : 1.0f, shader.m_173356_("lightLevel").values()[0]);
        }
    }
}
