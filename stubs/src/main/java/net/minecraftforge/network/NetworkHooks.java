// Stand-in for Forge's NetworkHooks: opens a menu on both sides within one process.
package net.minecraftforge.network;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;

public class NetworkHooks {
    private static int counter;

    // Server menu, client menu from the type's factory and the position, its screen, then one sync.
    public static void openScreen(ServerPlayer player, MenuProvider provider, BlockPos pos) {
        counter = counter % 100 + 1;
        AbstractContainerMenu menu = provider.m_7208_(counter, player.m_150109_(), player);
        if (menu == null) return;
        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer()).m_130064_(pos);
        player.f_36096_ = menu;
        Player client = Minecraft.m_91087_().f_91074_;
        Inventory inv = (client != null ? client : player).m_150109_();
        menu.remote = menu.m_6772_().create(counter, inv, buf);
        if (client != null) client.f_36096_ = menu.remote;
        MenuScreens.open((MenuType) menu.m_6772_(), menu.remote, inv, provider.m_5446_());
        menu.m_38946_();
    }
}
