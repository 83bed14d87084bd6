// Stand-in for Minecraft 1.12.2 with Forge.
package net.minecraft.block;

public class BlockRedstoneRepeater {

    /**
     * A string here; Minecraft uses an integer property object.
     */
    public static final String field_176410_b = "delay";
}
