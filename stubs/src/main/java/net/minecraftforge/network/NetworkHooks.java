// Stand-in for Forge's net.minecraftforge.network.NetworkHooks: opens a menu on both sides within one process.
package net.minecraftforge.network;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public class NetworkHooks {
    private static int containerCounter;

    private NetworkHooks() {}

    /**
     * Builds the server menu, writes the position as the extra data, builds the client menu through the menu type's factory
     * (for the Minecraft's player when there is one, else for this player), links the two for syncing,
     * opens the screen through MenuScreens and pushes the server state once.
     */
    public static void openScreen(ServerPlayer player, MenuProvider provider, BlockPos pos) {
        containerCounter = containerCounter % 100 + 1;
        AbstractContainerMenu menu = provider.m_7208_(containerCounter, player.m_150109_(), player);
        if (menu == null) return;
        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
        buf.m_130064_(pos);
        player.f_36096_ = menu;
        Player clientPlayer = Minecraft.m_91087_().f_91074_;
        Inventory inv = (clientPlayer != null ? clientPlayer : player).m_150109_();
        menu.remote = menu.m_6772_().create(containerCounter, inv, buf);
        if (clientPlayer != null) clientPlayer.f_36096_ = menu.remote;
        showScreen(menu.m_6772_(), menu.remote, inv, provider.m_5446_());
        menu.m_38946_();
    }

    @SuppressWarnings("unchecked")
    private static <M extends AbstractContainerMenu> void showScreen(MenuType<M> type, AbstractContainerMenu menu, Inventory inv, Component title) {
        MenuScreens.open(type, (M) menu, inv, title);
    }
}
