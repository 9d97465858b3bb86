package net.minecraft.network.play;

/** Stand-in for the game's server-side play connection, handed to packet handlers. */
public interface INetHandlerPlayServer
{
}
