/*
 * Turns LWJGL keyboard and mouse-wheel polling into client-side flags that other code can read,
 * and into LandevioCore packets sent to the server. Each tracked key pairs a private "up" latch
 * with a "pressed" flag. The flag is cleared at the start of the key's block and set only when the
 * key is down while the latch is armed. The latch is rearmed as soon as a call sees the key
 * released. Left Ctrl and both Alt keys also keep an IgnoreOverstack flag that stays true for as
 * long as the key is held. hackKeyBinds controls whether wheel deltas are forwarded.
 */
package landevio.core.client.tick;

import codechicken.lib.packet.PacketCustom;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

import landevio.core.LandevioCore;

/**
 * Polls the keyboard on each client tick event and reports keys to the server with LandevioCore
 * packets. Id 1 is sent once per press. Id 2 is sent on every call while left Ctrl, left Alt or
 * right Alt is held. Id 3 carries the mouse wheel delta.
 */
@SideOnly(Side.CLIENT)
public class ClientTickHandler
{
    /**
     * Latches start false, so a key already held when polling begins raises no press until it has
     * been released once.
     */
    private boolean ctrlUp = false;
    public static boolean ctrlPressed = false;
    /**
     * Level flag: true on every call that sees the key down, whatever the latch says, matching the
     * id 2 packets.
     */
    public static boolean ctrlPressedIgnoreOverstack;
    private int ticksCtrlDown = 0;

    private boolean rCtrlUp = false;
    public static boolean rCtrlPressed = false;
    private boolean delUp = false;
    public static boolean delPressed = false;

    private boolean altUp = false;
    public static boolean altPressed = false;
    public static boolean altPressedIgnoreOverstack;
    private boolean rAltUp = false;
    public static boolean rAltPressed = false;
    public static boolean rAltPressedIgnoreOverstack;
    private boolean xUp = false;
    public static boolean xPressed = false;

    private boolean tabUp = false;
    public static boolean tabPressed = false;

    private boolean tildaUp = false;
    /**
     * Unlike the static flags above, the tilda, v, c and n flags are instance fields, so readers
     * need the handler object rather than the class.
     */
    public boolean tildaPressed = false;

    private boolean vUp = false;
    public boolean vPressed = false;

    private boolean cUp = false;
    public boolean cPressed = false;

    private boolean nUp = false;
    public boolean nPressed = false;


    /**
     * Copied once during class initialisation; clone makes a new array holding the same KeyBinding
     * references, so later changes to the source array's slots do not show here.
     */
    private static KeyBinding[] defaultKeysForItemSwitch = Minecraft.func_71410_x().field_71474_y.field_151456_ac.clone();
    /**
     * Set only through hackKeyBinds; while true, each call forwards a non-zero wheel delta as
     * packet id 3.
     */
    public static boolean defaultKeysForItemSwitchHacked = false;


    @SubscribeEvent
    public void tickStart(TickEvent.ClientTickEvent e) {
        // Only the event type is checked, not its phase, so every ClientTickEvent delivered here
        // runs the full poll.
        if (e.type != TickEvent.Type.CLIENT)
            return;

        // Nothing is polled or sent while field_71439_g is null, so flags keep their last values
        // and latches are not rearmed until it is set.
        if (Minecraft.func_71410_x().field_71439_g != null) {
            ctrlPressed = false;
            // Id 2 is written before id 1. For a press held across three calls, the first call
            // sends id 2 then id 1, and the next two send id 2 only.
            if (Keyboard.isKeyDown(Keyboard.KEY_LCONTROL)) {
                ctrlPressedIgnoreOverstack = true;
                new PacketCustom(LandevioCore.instance, 2).writeInt(Keyboard.KEY_LCONTROL).sendToServer();
                if (ctrlUp) {
                    ctrlPressed = true;
                    ctrlUp = false;
                    new PacketCustom(LandevioCore.instance, 1).writeInt(Keyboard.KEY_LCONTROL).sendToServer();
                }
            }if (!Keyboard.isKeyDown(Keyboard.KEY_LCONTROL)) {
                ctrlPressedIgnoreOverstack = false;
                ctrlPressed = false;
                ctrlUp = true;
                ticksCtrlDown = 0;
            }


            rCtrlPressed = false;
            // Edge-only keys send just id 1: true on the first call that sees the key down with
            // its latch armed, then suppressed until a call sees the key up.
            if (Keyboard.isKeyDown(Keyboard.KEY_RCONTROL) && rCtrlUp) {
                rCtrlPressed = true;
                rCtrlUp = false;
                new PacketCustom(LandevioCore.instance, 1).writeInt(Keyboard.KEY_RCONTROL).sendToServer();
            }if (!Keyboard.isKeyDown(Keyboard.KEY_RCONTROL)) {
                rCtrlPressed = false;
                rCtrlUp = true;
            }

            tabPressed = false;
            if (Keyboard.isKeyDown(Keyboard.KEY_TAB) && tabUp) {
                tabPressed = true;
                tabUp = false;
                new PacketCustom(LandevioCore.instance, 1).writeInt(Keyboard.KEY_TAB).sendToServer();
            }if (!Keyboard.isKeyDown(Keyboard.KEY_TAB)) {
                tabPressed = false;
                tabUp = true;
            }

            cPressed = false;
            if (Keyboard.isKeyDown(Keyboard.KEY_C) && cUp) {
                cPressed = true;
                cUp = false;
                new PacketCustom(LandevioCore.instance, 1).writeInt(Keyboard.KEY_C).sendToServer();
            }if (!Keyboard.isKeyDown(Keyboard.KEY_C)) {
                cPressed = false;
                cUp = true;
            }

            xPressed = false;
            if (Keyboard.isKeyDown(Keyboard.KEY_X) && xUp) {
                xPressed = true;
                xUp = false;
                new PacketCustom(LandevioCore.instance, 1).writeInt(Keyboard.KEY_X).sendToServer();
            }if (!Keyboard.isKeyDown(Keyboard.KEY_X)) {
                xPressed = false;
                xUp = true;
            }


            vPressed = false;
            if (Keyboard.isKeyDown(Keyboard.KEY_V) && vUp) {
                vPressed = true;
                vUp = false;
                new PacketCustom(LandevioCore.instance, 1).writeInt(Keyboard.KEY_V).sendToServer();
            }if (!Keyboard.isKeyDown(Keyboard.KEY_V)) {
                vPressed = false;
                vUp = true;
            }

            nPressed = false;
            if (Keyboard.isKeyDown(Keyboard.KEY_N) && nUp) {
                nPressed = true;
                nUp = false;
                new PacketCustom(LandevioCore.instance, 1).writeInt(Keyboard.KEY_N).sendToServer();
            }if (!Keyboard.isKeyDown(Keyboard.KEY_N)) {
                nPressed = false;
                nUp = true;
            }


            // KEY_GRAVE is the backtick/tilde key that the tilda fields refer to.
            tildaPressed = false;
            if (Keyboard.isKeyDown(Keyboard.KEY_GRAVE) && tildaUp) {
                tildaPressed = true;
                tildaUp = false;
                new PacketCustom(LandevioCore.instance, 1).writeInt(Keyboard.KEY_GRAVE).sendToServer();
            }if (!Keyboard.isKeyDown(Keyboard.KEY_GRAVE)) {
                tildaPressed = false;
                tildaUp = true;
            }


            delPressed = false;
            if (Keyboard.isKeyDown(Keyboard.KEY_DELETE) && delUp) {
                delPressed = true;
                delUp = false;
                new PacketCustom(LandevioCore.instance, 1).writeInt(Keyboard.KEY_DELETE).sendToServer();
            }if (!Keyboard.isKeyDown(Keyboard.KEY_DELETE)) {
                delPressed = false;
                delUp = true;
            }

            // Right and left Alt follow the same two-packet pattern as left Ctrl. A held modifier
            // therefore produces an id 2 packet on every call, sent in the order left Ctrl, right
            // Alt, left Alt.
            rAltPressed = false;
            if (Keyboard.isKeyDown(Keyboard.KEY_RMENU)) {
                rAltPressedIgnoreOverstack = true;
                new PacketCustom(LandevioCore.instance, 2).writeInt(Keyboard.KEY_RMENU).sendToServer();
                if (rAltUp) {
                    rAltPressed = true;
                    rAltUp = false;
                    new PacketCustom(LandevioCore.instance, 1).writeInt(Keyboard.KEY_RMENU).sendToServer();
                }
            }if (!Keyboard.isKeyDown(Keyboard.KEY_RMENU)) {
                rAltPressedIgnoreOverstack = false;
                rAltPressed = false;
                rAltUp = true;
            }

            altPressed = false;
            if (Keyboard.isKeyDown(Keyboard.KEY_LMENU)) {
                altPressedIgnoreOverstack = true;
                new PacketCustom(LandevioCore.instance, 2).writeInt(Keyboard.KEY_LMENU).sendToServer();
                if (altUp) {
                    altPressed = true;
                    altUp = false;
                    new PacketCustom(LandevioCore.instance, 1).writeInt(Keyboard.KEY_LMENU).sendToServer();
                }
            }if (!Keyboard.isKeyDown(Keyboard.KEY_LMENU)) {
                altPressedIgnoreOverstack = false;
                altPressed = false;
                altUp = true;
            }

            if(defaultKeysForItemSwitchHacked){
                // getDWheel returns the wheel movement since its previous call, so no delta is
                // read while the flag is false. Positive and negative values are sent as they are,
                // and zero sends nothing.
                int dw = Mouse.getDWheel();
                if(dw != 0){
                    new PacketCustom(LandevioCore.instance, 3).writeInt(dw).sendToServer();
                }

            }
        }
    }

    /**
     * Only writes the flag; tickStart picks up the change on its next call.
     */
    public static void hackKeyBinds(boolean state){
        defaultKeysForItemSwitchHacked = state;
    }
}
