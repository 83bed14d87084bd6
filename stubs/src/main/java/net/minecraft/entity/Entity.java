// Stand-in for Minecraft 1.12.2 with Forge.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.command.ICommandSender;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;

public class Entity implements ICommandSender {

    private final World world;
    private final BlockPos position;
    private final float yaw;
    public final List<String> chat = new ArrayList<>();

    public Entity(World world, BlockPos position, float yaw) {
        this.world = world;
        this.position = position;
        this.yaw = yaw;
    }

    public float func_70079_am() {
        return yaw;
    }

    /**
     * Records the text in chat; in Minecraft a plain entity discards messages sent to it.
     */
    public void func_145747_a(TextComponentString message) {
        chat.add(message.text);
    }

    public BlockPos func_180425_c() {
        return position;
    }

    public Entity func_174793_f() {
        return this;
    }

    public World func_130014_f_() {
        return world;
    }
}
