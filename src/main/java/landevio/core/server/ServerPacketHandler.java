package landevio.core.server;

import codechicken.lib.packet.PacketCustom;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.relauncher.Side;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.play.INetHandlerPlayServer;

/**
 * Stores the keys that ClientTickHandler sends in ServerKeyChecker under the sender's name: id 1
 * (pressed) in keysPressed, id 2 (held) in keysPressedIgnoreOverstacking, id 3 (wheel) in dwheels.
 * No packet tells of a release, so a player's entries are removed when that player's server tick
 * ends.
 */
public class ServerPacketHandler implements PacketCustom.IServerPacketHandler
{
    @Override
    public void handlePacket(PacketCustom packet, EntityPlayerMP sender, INetHandlerPlayServer handler) {
        switch (packet.getType()) {
            case 1:
                ServerKeyChecker.keysPressed.put(sender.func_70005_c_(), packet.readInt());
                break;
            case 2:
                ServerKeyChecker.keysPressedIgnoreOverstacking.put(sender.func_70005_c_(), packet.readInt());
                break;
            case 3:
                ServerKeyChecker.dwheels.put(sender.func_70005_c_(), packet.readInt());
                break;
        }
    }

    @SubscribeEvent
    public void playerTickEnd(TickEvent.PlayerTickEvent e) {
        if (e.phase != TickEvent.Phase.END || e.side != Side.SERVER)
            return;

        String name = e.player.func_70005_c_();
        ServerKeyChecker.keysPressed.remove(name);
        ServerKeyChecker.keysPressedIgnoreOverstacking.remove(name);
        ServerKeyChecker.dwheels.remove(name);
    }
}
