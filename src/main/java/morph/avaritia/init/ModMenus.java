/*
 * Declares the three menu types for the crafting table, collector and compressor, and exposes
 * register to attach them to the mod event bus. Each factory takes a window id, the player
 * inventory and a network buffer, and passes all three to the menu's constructor.
 */
package morph.avaritia.init;

import morph.avaritia.menu.MenuExtremeCrafting;
import morph.avaritia.menu.MenuNeutronCollector;
import morph.avaritia.menu.MenuNeutroniumCompressor;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModMenus
{
    public static final DeferredRegister<MenuType<?>> MENUS = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "avaritia");

    /**
     * The buffer form lets the client rebuild the menu from extra data the server wrote when
     * opening it.
     */
    public static final RegistryObject<MenuType<MenuExtremeCrafting>> EXTREME_CRAFTING = MENUS.register("extreme_crafting",
        () -> IForgeMenuType.create((id, inv, buf) -> new MenuExtremeCrafting(id, inv, buf)));

    public static final RegistryObject<MenuType<MenuNeutronCollector>> NEUTRON_COLLECTOR = MENUS.register("neutron_collector",
        () -> IForgeMenuType.create((id, inv, buf) -> new MenuNeutronCollector(id, inv, buf)));

    public static final RegistryObject<MenuType<MenuNeutroniumCompressor>> NEUTRONIUM_COMPRESSOR = MENUS.register("neutronium_compressor",
        () -> IForgeMenuType.create((id, inv, buf) -> new MenuNeutroniumCompressor(id, inv, buf)));

    public static void register(IEventBus modEventBus)
    {
        MENUS.register(modEventBus);
    }
}
