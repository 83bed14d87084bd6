// Stand-in for Minecraft 1.12.2 with Forge.
package net.minecraft.init;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;

public class Blocks {

    private static final Map<Integer, Block> BY_ID = new HashMap<>();

    public static final Block field_150323_B = byId(25);
    public static final Block field_150416_aS = byId(93);

    public static Block byId(int id) {
        return BY_ID.computeIfAbsent(id, Block::new);
    }
}
