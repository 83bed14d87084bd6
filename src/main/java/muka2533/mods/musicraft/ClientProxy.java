/*
 * Builds an item's model location from the mod id, a colon and the given id, with the given
 * variant or "inventory" when none is given, and binds it to metadata 0 only.
 */
package muka2533.mods.musicraft;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraftforge.client.model.ModelLoader;

/**
 * Client-side proxy; registers item models, which only the client renders.
 */
public class ClientProxy extends CommonProxy {

    @Override
    public void registerItemRenderer(Item item, String id) {
        registerItemRenderer(item, id, "inventory");
    }

    @Override
    public void registerItemRenderer(Item item, String id, String type) {
        ModelLoader.setCustomModelResourceLocation(item, 0, new ModelResourceLocation(Musicraft.MODID + ":" + id, type));
    }

}
