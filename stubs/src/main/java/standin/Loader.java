// Stand-in host (not a game class): loads the mod as the game and Forge would, and reports what it registered.
package standin;

import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.*;

public final class Loader {
    private static final RecipeManager RECIPES = new RecipeManager();
    private static Object mod;
    private static boolean started, done;

    public static void main(String[] args) { report().forEach(System.out::println); }

    public static RecipeManager recipes() { return RECIPES; }

    /** Once: vanilla content, the mod, registry events, setup, recipes, client events. */
    public static synchronized void load() {
        if (started && !done) throw new IllegalStateException("The mod failed to load earlier");
        if (started) return;
        started = true;
        Blocks.bootstrap();
        Items.bootstrap();
        List<Class<?>> mods = new ArrayList<>(), subscribers = new ArrayList<>();
        for (String path : Resources.find("morph/**.class")) {
            Class<?> c;
            try { c = Class.forName(path.substring(0, path.length() - 6).replace('/', '.'), false, Loader.class.getClassLoader()); } catch (ClassNotFoundException | LinkageError e) { continue; }
            if (c.isAnnotationPresent(Mod.class)) mods.add(c);
            if (c.isAnnotationPresent(Mod.EventBusSubscriber.class)) subscribers.add(c);
        }
        // Exactly one @Mod class is accepted; Forge loads any number of mods.
        if (mods.size() != 1) throw new IllegalStateException("Expected one @Mod class, found " + mods);
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        try {
            mod = mods.get(0).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not construct " + mods.get(0), e.getCause() != null ? e.getCause() : e);
        }
        for (Class<?> c : subscribers) (c.getAnnotation(Mod.EventBusSubscriber.class).bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
        Set<IForgeRegistry<?>> order = new LinkedHashSet<>(List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS));
        order.addAll(RegistryManager.ACTIVE.registries());
        order.forEach(r -> modBus.post(new RegisterEvent(r)));
        // Posts each setup event on the calling thread and runs its queued work right after; Forge
        // dispatches these events to mods on worker threads.
        for (ParallelDispatchEvent e : List.of(new FMLCommonSetupEvent(), new FMLClientSetupEvent())) {
            modBus.post(e);
            e.runQueuedWork();
        }
        RECIPES.load();
        ClientLoader.load(modBus);
        done = true;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static synchronized List<String> report() {
        load();
        List<String> out = new ArrayList<>(List.of("Mod " + mod.getClass().getName()));
        for (IForgeRegistry<?> r : RegistryManager.ACTIVE.registries()) {
            out.add("Registry " + r.getRegistryKey().m_135782_() + ": " + r.getKeys().size() + " entries");
            r.getKeys().forEach(id -> out.add("  " + id));
        }
        for (ResourceLocation id : ForgeRegistries.RECIPE_TYPES.getKeys()) {
            out.add("Recipes of type " + id + ": " + RECIPES.m_44013_((RecipeType) ForgeRegistries.RECIPE_TYPES.getValue(id)).size());
        }
        GameRules rules = new GameRules();
        GameRules.keys().forEach(k -> out.add("Game rule " + k.m_46328_() + " = " + rules.m_46170_((GameRules.Key) k)));
        out.add("Client:");
        ClientLoader.report().forEach(line -> out.add("  " + line));
        return out;
    }
}
