/*
 * Answers per-player key queries on the server from maps keyed by the name func_70005_c_ returns.
 * Each map holds one key code per name, so a query is true only when the stored code equals the
 * key asked about. At most one key per map can read as down for a player at a time. A name with no
 * entry reads false for every key. The two IgnoreOverstack queries read
 * keysPressedIgnoreOverstacking, and the rest read keysPressed.
 */
package landevio.core.server;

import java.util.HashMap;

import net.minecraft.entity.player.EntityPlayer;

import org.lwjgl.input.Keyboard;

//Each player's key state is stored on the server under the player's name.
public class ServerKeyChecker
{
    /**
     * Values are LWJGL Keyboard key codes, compared against the KEY_ constants in the queries
     * below.
     */
    public static HashMap<String, Integer> keysPressed = new HashMap<String, Integer>();
    public static HashMap<String, Integer> dwheels = new HashMap<String, Integer>();


    /**
     * Key held state that ignores overstacking.
     * It must only be used to determine whether key is pressed and not to start some action!
     */
    public static HashMap<String, Integer> keysPressedIgnoreOverstacking = new HashMap<String, Integer>();

    public static boolean isCtrlDown(EntityPlayer player){
        // containsKey is checked first because get on an absent name returns null, and comparing
        // that Integer with an int would unbox it and throw NullPointerException.
        return keysPressed.containsKey(player.func_70005_c_()) ? keysPressed.get(player.func_70005_c_()) == Keyboard.KEY_LCONTROL : false;
    }

    public static boolean isAltDown(EntityPlayer player){
        return keysPressed.containsKey(player.func_70005_c_()) ? keysPressed.get(player.func_70005_c_()) == Keyboard.KEY_LMENU : false;
    }

    public static boolean isRAltDown(EntityPlayer player){
        return keysPressed.containsKey(player.func_70005_c_()) ? keysPressed.get(player.func_70005_c_()) == Keyboard.KEY_RMENU : false;
    }

    public static boolean isTabPressed(EntityPlayer player){
        return keysPressed.containsKey(player.func_70005_c_()) ? keysPressed.get(player.func_70005_c_()) == Keyboard.KEY_TAB : false;
    }

    /**
     * Same lookup as isCtrlDown but on the other map, so it can report left Ctrl even while
     * keysPressed holds a different code or none at all.
     */
    public static boolean isCtrlDownIgnoreOverstack(EntityPlayer player) {
        return keysPressedIgnoreOverstacking.containsKey(player.func_70005_c_()) ? keysPressedIgnoreOverstacking.get(player.func_70005_c_()) == Keyboard.KEY_LCONTROL : false;
    }

    public static boolean isGraveDown(EntityPlayer player){
        return keysPressed.containsKey(player.func_70005_c_()) ? keysPressed.get(player.func_70005_c_()) == Keyboard.KEY_GRAVE : false;
    }

    public static boolean isAltDownIgnoreOverstack(EntityPlayer player){
        return keysPressedIgnoreOverstacking.containsKey(player.func_70005_c_()) ? keysPressedIgnoreOverstacking.get(player.func_70005_c_()) == Keyboard.KEY_LMENU : false;
    }

    public static boolean isXPressed(EntityPlayer player){
        return keysPressed.containsKey(player.func_70005_c_()) ? keysPressed.get(player.func_70005_c_()) == Keyboard.KEY_X : false;
    }

    public static boolean isCPressed(EntityPlayer player){
        return keysPressed.containsKey(player.func_70005_c_()) ? keysPressed.get(player.func_70005_c_()) == Keyboard.KEY_C : false;
    }

    public static boolean isVPressed(EntityPlayer player){
        return keysPressed.containsKey(player.func_70005_c_()) ? keysPressed.get(player.func_70005_c_()) == Keyboard.KEY_V : false;
    }

    public static boolean isNPressed(EntityPlayer player){
        return keysPressed.containsKey(player.func_70005_c_()) ? keysPressed.get(player.func_70005_c_()) == Keyboard.KEY_N : false;
    }
}
