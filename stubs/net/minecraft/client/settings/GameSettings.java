package net.minecraft.client.settings;

import java.util.Arrays;

/** Stand-in for the game's settings: the key bindings of the nine hotbar slots. */
public class GameSettings
{
    public KeyBinding[] field_151456_ac = new KeyBinding[9];

    public GameSettings() {
        Arrays.setAll(field_151456_ac, i -> new KeyBinding());
    }
}
