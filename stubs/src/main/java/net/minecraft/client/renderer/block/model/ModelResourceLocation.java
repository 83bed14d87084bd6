// Stand-in for Minecraft 1.12.2 with Forge.
package net.minecraft.client.renderer.block.model;

public class ModelResourceLocation {

    public final String location;
    public final String variant;

    /**
     * Keeps both strings as given; Minecraft lowercases them and splits the location at its colon.
     */
    public ModelResourceLocation(String location, String variant) {
        this.location = location;
        this.variant = variant;
    }
}
