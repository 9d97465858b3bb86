package net.minecraft.client.settings;

/** Stand-in for the game's KeyBinding. */
public class KeyBinding
{
}
