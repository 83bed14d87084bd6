/*
 * Server-side proxy with empty hooks; Musicraft calls its preInit, init and postInit during mod
 * loading.
 */
package muka2533.mods.musicraft;

import net.minecraft.item.Item;

public class CommonProxy {

    public void registerItemRenderer(Item item, String id) {}

    public void registerItemRenderer(Item item, String id, String type) {}

    public void init(){}

    public void preInit(){}

    public void postInit(){}

}
