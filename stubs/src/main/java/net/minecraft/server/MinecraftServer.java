// Stand-in for Minecraft 1.12.2 with Forge.
package net.minecraft.server;

import java.util.Map;
import java.util.TreeMap;

import net.minecraft.command.CommandBase;

public class MinecraftServer {

    public final Map<String, CommandBase> commands = new TreeMap<>();
}
