package net.minecraft.entity.player;

/** Stand-in for the game's player: its name. */
public class EntityPlayer
{
    private final String name;

    public EntityPlayer(String name) {
        this.name = name;
    }

    public String func_70005_c_() {
        return name;
    }
}
