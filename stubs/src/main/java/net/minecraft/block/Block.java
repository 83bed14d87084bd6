// Stand-in for Minecraft 1.12.2 with Forge.
package net.minecraft.block;

import net.minecraft.block.state.BlockState;
import net.minecraft.init.Blocks;

public class Block {

    public final int id;

    public Block(int id) {
        this.id = id;
    }

    /**
     * Reads the whole int as a block id; Minecraft also decodes metadata from this int.
     */
    public static BlockState func_176220_d(int id) {
        return Blocks.byId(id).func_176223_P();
    }

    public BlockState func_176223_P() {
        return new BlockState(this);
    }
}
