// Stand-in for Minecraft 1.12.2 with Forge.
package net.minecraft.tileentity;

public class TileEntityNote extends TileEntity {

    public byte field_145879_a;
}
