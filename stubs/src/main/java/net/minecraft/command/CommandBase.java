// Stand-in for Minecraft 1.12.2 with Forge.
package net.minecraft.command;

import net.minecraft.server.MinecraftServer;

public abstract class CommandBase {

    public abstract String func_71517_b();

    public abstract String func_71518_a(ICommandSender sender);

    public abstract void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException;

    public static int func_175755_a(String input) throws NumberInvalidException {
        try {
            return Integer.parseInt(input);
        } catch (NumberFormatException e) {
            // The message here is English text; Minecraft's holds a translation key with the input
            // as an argument.
            throw new NumberInvalidException("'" + input + "' is not a valid number");
        }
    }

    public static int func_175764_a(String input, int min, int max) throws NumberInvalidException {
        int value = func_175755_a(input);
        if (value < min || value > max) {
            throw new NumberInvalidException("The number " + value + " must be from " + min + " to " + max);
        }
        return value;
    }
}
