/*
 * Checks that keys held on the client reach ServerKeyChecker through Start.tick, which runs one
 * client tick and then ends Steve's server tick. Expected strings list the true checks in name
 * order, or "-" for none. All state is static and shared between tests.
 */
package landevio.core;

import static landevio.example.Start.tick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.lwjgl.input.Keyboard;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.gameevent.TickEvent;
import device.InputDevice;
import landevio.core.client.tick.ClientTickHandler;
import landevio.core.server.ServerKeyChecker;
import landevio.example.Start;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;

public class LandevioCoreTest
{
    @BeforeClass
    public static void loadMod() {
        // Loaded once per class, since registering the handlers again on the shared bus would make
        // every post reach them twice.
        Start.load();
    }

    @Before
    public void releaseAllKeys() throws Exception {
        // Releases every key, turns hacking off and ends Steve's server tick, which empties his
        // entries in ServerKeyChecker.
        tick("unhack");
    }

    @Test
    public void keyPressedOnClientReachesServer() throws Exception {
        assertEquals("isTabPressed", tick("TAB"));
    }

    @Test
    public void pressIsReportedOncePerPress() throws Exception {
        assertEquals("isXPressed", tick("X"));
        // Still holding X reports nothing, and X counts again only after a tick without it.
        assertEquals("-", tick("X"));
        assertEquals("-", tick(""));
        assertEquals("isXPressed", tick("X"));
    }

    @Test
    public void heldCtrlCountsWhileHeld() throws Exception {
        assertEquals("isCtrlDown isCtrlDownIgnoreOverstack", tick("LCONTROL"));
        // Held into a second tick, Ctrl keeps only the check that ignores overstacking.
        assertEquals("isCtrlDownIgnoreOverstack", tick("LCONTROL"));
        assertEquals("-", tick(""));
    }

    @Test
    public void wheelIsSentOnlyWhileHacked() throws Exception {
        assertEquals("-", tick("120"));
        // The 120 moved while unhacked is first reported on the tick that turns hacking on.
        assertEquals("dwheels=120", tick("hack"));
        assertEquals("-", tick(""));
    }

    @Test
    public void keysAreForgottenOnlyWhenThePlayersServerTickEnds() {
        InputDevice.setKey(Keyboard.KEY_LCONTROL, true);
        FMLCommonHandler.instance().bus().post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        EntityPlayerMP steve = new EntityPlayerMP("Steve");
        FMLCommonHandler.instance().bus().post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, steve));
        // Neither a START tick nor the END of a client-side player (not an EntityPlayerMP, so
        // Side.CLIENT) clears Steve's keys.
        FMLCommonHandler.instance().bus().post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, new EntityPlayer("Steve")));
        assertTrue(ServerKeyChecker.isCtrlDownIgnoreOverstack(steve));
        // Entries are kept by player name, so Alex has none.
        assertFalse(ServerKeyChecker.isCtrlDownIgnoreOverstack(new EntityPlayerMP("Alex")));

        FMLCommonHandler.instance().bus().post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, steve));
        assertFalse(ServerKeyChecker.isCtrlDownIgnoreOverstack(steve));
    }

    @Test
    public void leftAltPressedOnlyOnTheFirstTick() throws Exception {
        tick("LMENU");
        assertTrue(ClientTickHandler.altPressed);
        assertTrue(ClientTickHandler.altPressedIgnoreOverstack);
        tick("LMENU");
        assertFalse(ClientTickHandler.altPressed);
        assertTrue(ClientTickHandler.altPressedIgnoreOverstack);
    }
}
