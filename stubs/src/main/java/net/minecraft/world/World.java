// Stand-in for Minecraft 1.12.2 with Forge.
package net.minecraft.world;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.block.state.BlockState;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityNote;
import net.minecraft.util.math.BlockPos;

public class World {

    public final Map<BlockPos, BlockState> blocks = new HashMap<>();
    public final Map<BlockPos, TileEntity> tileEntities = new HashMap<>();
    public final Set<BlockPos> changed = new LinkedHashSet<>();

    /**
     * Adds a TileEntityNote only for Blocks.field_150323_B; in Minecraft each placed block creates
     * its own tile entity.
     */
    public void func_175656_a(BlockPos pos, BlockState state) {
        blocks.put(pos, state);
        changed.add(pos);
        if (state.block == Blocks.field_150323_B) {
            tileEntities.put(pos, new TileEntityNote());
        } else {
            tileEntities.remove(pos);
        }
    }

    public TileEntity func_175625_s(BlockPos pos) {
        return tileEntities.get(pos);
    }

    public void func_175690_a(BlockPos pos, TileEntity tileEntity) {
        tileEntities.put(pos, tileEntity);
    }
}
