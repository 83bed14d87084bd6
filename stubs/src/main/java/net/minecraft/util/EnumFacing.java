// Stand-in for Minecraft 1.12.2 with Forge.
package net.minecraft.util;

public enum EnumFacing {
    /**
     * Only four, in this order; Minecraft has six, starting DOWN, UP.
     */
    NORTH, EAST, SOUTH, WEST
}
