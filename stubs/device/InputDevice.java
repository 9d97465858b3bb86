package device;

import java.lang.reflect.Field;
import java.nio.ByteBuffer;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

/**
 * Stand-in for the keyboard and mouse behind LWJGL's Keyboard and Mouse, whose state a game window
 * fills. There is no window here, so this sets that state.
 */
public class InputDevice
{
    public static void setKey(int key, boolean down) {
        try {
            Field created = Keyboard.class.getDeclaredField("created");
            created.setAccessible(true);
            created.setBoolean(null, true);
            Field buffer = Keyboard.class.getDeclaredField("keyDownBuffer");
            buffer.setAccessible(true);
            ((ByteBuffer) buffer.get(null)).put(key, (byte) (down ? 1 : 0));
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /** Moves the wheel; the movement adds up until Mouse.getDWheel reads it. */
    public static void moveWheel(int delta) {
        try {
            Field dwheel = Mouse.class.getDeclaredField("dwheel");
            dwheel.setAccessible(true);
            dwheel.setInt(null, dwheel.getInt(null) + delta);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
