package cpw.mods.fml.relauncher;

/** Stand-in for FML's SideOnly, which keeps a class off the other side. */
public @interface SideOnly
{
    Side value();
}
