package cpw.mods.fml.common;

/** Stand-in for FML's Mod annotation, with its Instance and EventHandler markers. */
public @interface Mod
{
    String modid();

    public @interface Instance
    {
    }

    public @interface EventHandler
    {
    }
}
