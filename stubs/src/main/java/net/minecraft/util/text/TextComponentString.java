// Stand-in for Minecraft 1.12.2 with Forge.
package net.minecraft.util.text;

public class TextComponentString {

    public final String text;

    public TextComponentString(String text) {
        this.text = text;
    }
}
