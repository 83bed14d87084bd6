// Stand-in for Minecraft 1.12.2 with Forge.
package net.minecraft.block.state;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.Block;

public class BlockState {

    public final Block block;
    public final Map<String, Object> properties = new LinkedHashMap<>();

    public BlockState(Block block) {
        this.block = block;
    }

    /**
     * Accepts any property name and value, unlike Minecraft, which throws IllegalArgumentException
     * for a property the block lacks.
     */
    public BlockState func_177226_a(String property, Object value) {
        BlockState state = new BlockState(block);
        state.properties.putAll(properties);
        state.properties.put(property, value);
        return state;
    }
}
