package landevio.example;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Comparator;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.relauncher.Side;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;

import org.lwjgl.input.Keyboard;

import device.InputDevice;
import landevio.core.LandevioCore;
import landevio.core.client.tick.ClientTickHandler;
import landevio.core.server.ServerKeyChecker;

/**
 * Does Forge's and the game's part: loads LandevioCore on a client that hosts its own server, then
 * runs one client tick per line of input. A line holds the keys held in that tick (LWJGL names),
 * a wheel movement (a number), and "hack" or "unhack" for ClientTickHandler.hackKeyBinds. For each
 * tick it prints the ServerKeyChecker checks that answer true for the player, then ends that
 * player's server tick.
 */
public class Start
{
    static final String NAME = "Steve";
    static final Method[] checks = ServerKeyChecker.class.getDeclaredMethods();
    static {
        Arrays.sort(checks, Comparator.comparing(Method::getName));
    }

    public static void main(String[] args) throws Exception {
        load();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null;)
            System.out.println(tick(line));
    }

    public static void load() {
        Minecraft.func_71410_x().field_71439_g = new EntityPlayer(NAME);
        LandevioCore.instance = new LandevioCore();
        LandevioCore.instance.init(new FMLInitializationEvent(Side.CLIENT));
    }

    public static String tick(String line) throws Exception {
        StringBuilder out = new StringBuilder();
        for (int key = 1; key < Keyboard.KEYBOARD_SIZE; key++)
            InputDevice.setKey(key, false);
        for (String word : line.trim().split("\\s+")) {
            if (word.equals("hack") || word.equals("unhack"))
                ClientTickHandler.hackKeyBinds(word.equals("hack"));
            else if (word.matches("-?\\d+"))
                InputDevice.moveWheel(Integer.parseInt(word));
            else if (Keyboard.getKeyIndex(word) != Keyboard.KEY_NONE)
                InputDevice.setKey(Keyboard.getKeyIndex(word), true);
            else if (!word.isEmpty())
                out.append("no key: ").append(word).append("; ");
        }
        FMLCommonHandler.instance().bus().post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));

        EntityPlayerMP player = new EntityPlayerMP(NAME);
        for (Method check : checks)
            if (check.getReturnType() == boolean.class && (Boolean) check.invoke(null, player))
                out.append(check.getName()).append(' ');
        if (ServerKeyChecker.dwheels.containsKey(NAME))
            out.append("dwheels=").append(ServerKeyChecker.dwheels.get(NAME));
        FMLCommonHandler.instance().bus().post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
        return out.length() == 0 ? "-" : out.toString().trim();
    }
}
