// Stand-in for Minecraft 1.12.2 with Forge.
package net.minecraft.block;

public class BlockHorizontal {

    /**
     * A string here; Minecraft uses a property object.
     */
    public static final String field_185512_D = "facing";
}
