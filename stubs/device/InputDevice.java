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
    private static final ByteBuffer keyDownBuffer;
    private static final Field dwheel;

    static {
        try {
            Field created = Keyboard.class.getDeclaredField("created");
            created.setAccessible(true);
            created.setBoolean(null, true);
            Field buffer = Keyboard.class.getDeclaredField("keyDownBuffer");
            buffer.setAccessible(true);
            keyDownBuffer = (ByteBuffer) buffer.get(null);
            dwheel = Mouse.class.getDeclaredField("dwheel");
            dwheel.setAccessible(true);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    public static void setKey(int key, boolean down) {
        keyDownBuffer.put(key, (byte) (down ? 1 : 0));
    }

    /** Moves the wheel; the movement adds up until Mouse.getDWheel reads it. */
    public static void moveWheel(int delta) {
        try {
            dwheel.setInt(null, dwheel.getInt(null) + delta);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
}
