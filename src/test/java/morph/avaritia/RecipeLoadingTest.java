/*
 * Checks the three mod recipe serializers against the loaded recipes. Writing to the network and
 * reading back must round-trip, and malformed JSON must throw an error that names the recipe id. A
 * broken recipe file must be logged and left out while the mod's recipes still load.
 */
package morph.avaritia;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonParser;
import io.netty.buffer.*;
import java.util.List;
import morph.avaritia.init.*;
import morph.avaritia.recipe.compressor.CompressorRecipe;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;
import standin.Loader;

@SuppressWarnings({"unchecked", "rawtypes"})
class RecipeLoadingTest {
    static { Loader.load(); }

    // Gathers every recipe of the three mod types from Loader.recipes() whose id namespace equals
    // ns.
    static List<Recipe> all(String ns) {
        return List.of(ModRecipes.COMPRESSOR_TYPE, ModRecipes.EXTREME_SHAPED_TYPE, ModRecipes.EXTREME_SHAPELESS_TYPE).stream()
            .flatMap(t -> Loader.recipes().m_44013_((RecipeType) t).stream()).filter(r -> ((Recipe) r).m_6423_().m_135827_().equals(ns)).toList();
    }

    // Writes r to buffer a, reads it back from a, then writes the copy to b. Equal bytes, plus
    // nothing left unread in a, show that reading consumes exactly what writing produced.
    // ByteBufUtil.getBytes copies without moving a's reader index, so the read still starts at the
    // beginning.
    static Recipe roundTrip(String id) {
        Recipe r = all("avaritia").stream().filter(x -> x.m_6423_().toString().equals(id)).findFirst().orElseThrow();
        RecipeSerializer s = r.m_7707_();
        ByteBuf a = Unpooled.buffer(), b = Unpooled.buffer();
        s.m_6178_(new FriendlyByteBuf(a), r);
        byte[] sent = ByteBufUtil.getBytes(a);
        var back = s.m_8005_(r.m_6423_(), new FriendlyByteBuf(a));
        s.m_6178_(new FriendlyByteBuf(b), back);
        assertArrayEquals(sent, ByteBufUtil.getBytes(b));
        assertEquals(0, a.readableBytes());
        return back;
    }

    // Serializers read the JSON and keep it over the network.
    @Test void serializersReadModJsonAndNetworkForm() {
        var c = (CompressorRecipe) roundTrip("avaritia:compressor/iron_singularity");
        assertTrue(c.getIngredient().test(new ItemStack(Blocks.f_50075_)));
        assertEquals(List.of(ModItems.IRON_SINGULARITY.get(), 100), List.of(c.getResult().m_41720_(), c.getCost()));
        assertSame(ModItems.INFINITY_INGOT.get(), roundTrip("avaritia:extreme/infinity_ingot").m_8043_(null).m_41720_());
        assertSame(ModItems.INFINITY_CATALYST.get(), roundTrip("avaritia:extreme/infinity_catalyst").m_8043_(null).m_41720_());
    }

    // Bad JSON is an error naming the recipe.
    @Test void badJsonIsAnErrorNamingTheRecipe() {
        String item = "{'item':'avaritia:infinity_ingot'}", tail = ",'key':{'A':" + item + "},'result':" + item + "}";
        // The cases are a 10-row pattern, a 10-wide row, a key B that is never defined, an empty
        // shapeless ingredient list, and a compressor without a result. JsonParser.parseString is
        // lenient, so the single quotes parse.
        var cases = List.of("extreme_shaped {'pattern':[" + "'A',".repeat(9) + "'A']" + tail, "extreme_shaped {'pattern':['AAAAAAAAAA']" + tail,
            "extreme_shaped {'pattern':['AB']" + tail, "extreme_shapeless {'ingredients':[],'result':" + item + "}", "compressor {'ingredient':" + item + ",'cost':1}");
        for (String c : cases) {
            String[] p = c.split(" ", 2);
            var id = new ResourceLocation("avaritiatest", "bad" + cases.indexOf(c));
            var s = ForgeRegistries.RECIPE_SERIALIZERS.getValue(new ResourceLocation("avaritia", p[0]));
            var e = assertThrows(RuntimeException.class, () -> s.m_6729_(id, JsonParser.parseString(p[1]).getAsJsonObject()));
            // Appending to "" turns a null message into "null" instead of throwing a
            // NullPointerException.
            assertTrue((e.getMessage() + "").contains("" + id));
        }
    }

    // A broken recipe file is logged and skipped.
    @Test void brokenRecipeFileIsLoggedAndSkipped() {
        var log = NeutronCollectorTest.Host.err(() -> Loader.recipes().load());
        assertTrue(log.contains("avaritiatest:broken"));
        assertTrue(all("avaritiatest").isEmpty());
        // The 10 are the 8 compressor, 1 shaped and 1 shapeless recipes that StartTest counts.
        assertEquals(10, all("avaritia").size());
    }
}
