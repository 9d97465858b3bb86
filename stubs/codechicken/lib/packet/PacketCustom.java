package codechicken.lib.packet;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.play.INetHandlerPlayServer;

/**
 * Stand-in for CodeChickenLib's PacketCustom. With no network, sendToServer hands the packet to
 * the server handler assigned to the same channel, as sent by the server's player of the client
 * player's name.
 */
public class PacketCustom
{
    public interface IServerPacketHandler
    {
        void handlePacket(PacketCustom packet, EntityPlayerMP sender, INetHandlerPlayServer handler);
    }

    private static final Map<Object, IServerPacketHandler> serverHandlers = new HashMap<Object, IServerPacketHandler>();

    private final Object channel;
    private final int type;
    private final ArrayDeque<Integer> data = new ArrayDeque<Integer>();

    public PacketCustom(Object channel, int type) {
        this.channel = channel;
        this.type = type;
    }

    public static void assignHandler(Object channel, IServerPacketHandler handler) {
        serverHandlers.put(channel, handler);
    }

    public int getType() {
        return type;
    }

    public PacketCustom writeInt(int i) {
        data.add(i);
        return this;
    }

    public int readInt() {
        return data.remove();
    }

    public void sendToServer() {
        EntityPlayerMP sender = new EntityPlayerMP(Minecraft.func_71410_x().field_71439_g.func_70005_c_());
        serverHandlers.get(channel).handlePacket(this, sender, null);
    }
}
