// Stand-in for Minecraft 1.12.2 with Forge.
package net.minecraft.command;

public class NumberInvalidException extends CommandException {

    public NumberInvalidException(String message) {
        super(message);
    }
}
