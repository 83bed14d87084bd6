// Stand-in for Minecraft 1.12.2 with Forge.
package net.minecraft.command;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public interface ICommandSender {

    BlockPos func_180425_c();

    Entity func_174793_f();

    World func_130014_f_();
}
