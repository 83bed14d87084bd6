// Stand-in for Minecraft 1.12.2 with Forge.
package net.minecraftforge.fml.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Forge gives every element but modid a default.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Mod {

    String modid();

    String name();

    String version();

    String updateJSON();

    String acceptedMinecraftVersions();

    @Retention(RetentionPolicy.RUNTIME)
    @interface Instance {
    }

    @Retention(RetentionPolicy.RUNTIME)
    @interface EventHandler {
    }
}
