/*
 * Checks what mod start-up leaves behind. It counts mod entries per registry and checks that each
 * id maps back to itself. It also checks recipe counts per type, client screens, item colours,
 * renderers, item properties, model layers, the cosmic shader and the game rule. Further tests
 * cover the creative tab's order and enchantments and the tint colours of a singularity.
 */
package morph.avaritia;

import static net.minecraftforge.registries.ForgeRegistries.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import morph.avaritia.client.render.shader.ShaderRegistry;
import morph.avaritia.init.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.GameRules;
import net.minecraftforge.registries.*;
import org.junit.jupiter.api.Test;
import standin.*;

@SuppressWarnings({"unchecked", "rawtypes"})
class StartTest {
    static { Loader.load(); }
    static final IForgeRegistry TABS = RegistryManager.ACTIVE.getRegistry(Registries.f_279569_);

    // Registries, recipes, client hooks and the game rule.
    @Test void startRegistersEverything() {
        // Looking up each id and asking the registry for that value's key must give back the same
        // id.
        Map.of(BLOCKS, 8, ITEMS, 46, BLOCK_ENTITY_TYPES, 3, ENTITY_TYPES, 4, MENU_TYPES, 3, RECIPE_TYPES, 3, RECIPE_SERIALIZERS, 3, TABS, 1).forEach((r, n) -> {
            var ids = ((IForgeRegistry<?>) r).getKeys().stream().filter(id -> id.m_135827_().equals("avaritia")).toList();
            assertEquals(n, ids.size());
            for (var id : ids) assertEquals(id, r.getKey(r.getValue(id)));
        });
        assertEquals(List.of(8L, 1L, 1L), List.of(ModRecipes.COMPRESSOR_TYPE, ModRecipes.EXTREME_SHAPED_TYPE, ModRecipes.EXTREME_SHAPELESS_TYPE).stream()
            .map(t -> RecipeLoadingTest.all("avaritia").stream().filter(r -> r.m_6671_() == t).count()).toList());
        assertEquals(List.of(3, 15, 4), List.of(MenuScreens.SCREENS.size(), Minecraft.m_91087_().m_91291_().colors.size(), ClientLoader.RENDERERS.size()));
        // The string follows the iteration order of PROPERTIES and of its inner maps, so it fixes
        // that order as well as the names.
        assertEquals("[avaritia:hammer, avaritia:destroyer, minecraft:pulling, minecraft:pull]", ItemProperties.PROPERTIES.values().stream().flatMap(m -> m.keySet().stream()).toList().toString());
        assertEquals(3, ClientLoader.LAYERS.keySet().stream().filter(l -> l.model().m_135827_().equals("avaritia")).count());
        assertTrue(ClientLoader.SHADERS.contains(ShaderRegistry.getCosmicShader()));
        assertTrue(GameRules.keys().stream().anyMatch(k -> k.m_46328_().equals("avaritia_shovelDestroyStone")));
        // The shovel stone rule must default to false in a new GameRules.
        assertFalse(new GameRules().m_46207_(ModGameRules.SHOVEL_DESTROY_STONE));
    }

    // The tab lists everything in order, tools enchanted.
    @Test void creativeTabListsEverythingInOrder() {
        // The leading space makes contains(" " + id) match only where a block name starts.
        String blocks = " compressed_crafting_table double_compressed_crafting_table extreme_crafting_table neutron_collector neutronium_compressor cosmic_neutronium_block infinity_block crystal_matrix_block";
        // replaceAll adds _singularity to each of the 15 middle words, giving 8 + 15 + 10 + 5 + 8
        // = 46 names, the ITEMS count in the test above.
        String expected = "diamond_lattice crystal_matrix_ingot neutron_pile neutron_nugget neutronium_ingot infinity_catalyst infinity_ingot record_fragment"
            + " iron gold lapis redstone quartz copper tin lead silver nickel diamond emerald fluxed platinum iridium".replaceAll("\\w+", "$0_singularity")
            + " infinity_sword infinity_bow infinity_pickaxe infinity_shovel infinity_axe infinity_hoe infinity_helmet infinity_chestplate infinity_pants infinity_boots"
            + " skull_sword endest_pearl ultimate_stew cosmic_meatballs matter_cluster" + blocks;
        var tab = ((CreativeModeTab) TABS.getValue(new ResourceLocation("avaritia", "tab"))).buildContents();
        assertEquals(expected, String.join(" ", tab.stream().map(s -> ITEMS.getKey(s.m_41720_()).m_135815_()).toList()));
        for (ItemStack s : tab) {
            var id = ITEMS.getKey(s.m_41720_()).m_135815_();
            // Only the infinity pickaxe and shovel carry level 10 of Enchantments.f_44987_; every
            // other stack has none.
            assertEquals(id.matches("infinity_(pickaxe|shovel)") ? 10 : 0, EnchantmentHelper.m_44843_(Enchantments.f_44987_, s));
            // Each block item must point at the block registered under the same path.
            if (blocks.contains(" " + id)) assertEquals(id, BLOCKS.getKey(((BlockItem) s.m_41720_()).m_40614_()).m_135815_());
        }
    }

    // Singularity tint 0 is background, others foreground.
    @Test void singularityTints() {
        var iron = new ItemStack(ModItems.IRON_SINGULARITY.get());
        var c = Minecraft.m_91087_().m_91291_().colors.get(iron.m_41720_());
        // For the iron singularity, tint index 0 gives 0x7F7F7F and index 1 gives 0xE6E7E8.
        assertEquals(List.of(0x7F7F7F, 0xE6E7E8), List.of(c.m_92671_(iron, 0), c.m_92671_(iron, 1)));
    }
}
