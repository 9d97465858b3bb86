package landevio.core;

import codechicken.lib.packet.PacketCustom;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.relauncher.Side;

import landevio.core.client.tick.ClientTickHandler;
import landevio.core.server.ServerPacketHandler;

/**
 * The mod. On the client, ClientTickHandler sends the keys to the server on this mod's channel;
 * on the server, ServerPacketHandler keeps them for ServerKeyChecker.
 */
@Mod(modid = "landeviocore")
public class LandevioCore
{
    @Mod.Instance
    public static LandevioCore instance;

    @Mod.EventHandler
    public void init(FMLInitializationEvent e) {
        // ClientTickHandler is client-only, so it is not loaded on a dedicated server.
        if (e.getSide() == Side.CLIENT)
            FMLCommonHandler.instance().bus().register(new ClientTickHandler());

        ServerPacketHandler serverHandler = new ServerPacketHandler();
        PacketCustom.assignHandler(this, serverHandler);
        FMLCommonHandler.instance().bus().register(serverHandler);
    }
}
