/*
 * Loads the mod through Launcher.load on either side and checks three things: the server side gets
 * a plain CommonProxy, only the client proxy records item models in ModelLoader's static map, and
 * the command's usage string is a key in the mod's en_us.lang.
 */
package muka2533.mods.musicraft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.command.CommandBase;
import net.minecraft.item.Item;
import net.minecraftforge.client.model.ModelLoader;
import org.junit.Test;
import standin.Launcher;

public class MusicraftTest {

    @Test
    public void loadsOnServerWithCommonProxy() throws Exception {
        Launcher.load(Musicraft.class.getName(), "server");
        assertNotNull(Musicraft.INSTANCE);
        assertSame(CommonProxy.class, Musicraft.proxy.getClass());
    }

    @Test
    public void onlyClientProxyRegistersItemModels() throws Exception {
        // A fresh Item keeps these checks apart from entries other tests may leave in the static
        // map.
        Item item = new Item();
        Launcher.load(Musicraft.class.getName(), "server");
        Musicraft.proxy.registerItemRenderer(item, "note");
        assertFalse(ModelLoader.models.containsKey(item));

        Launcher.load(Musicraft.class.getName(), "client");
        assertTrue(Musicraft.proxy instanceof ClientProxy);
        Musicraft.proxy.registerItemRenderer(item, "note");
        ModelResourceLocation model = ModelLoader.models.get(item).get(0);
        assertEquals("musicraft:note#inventory", model.location + "#" + model.variant);
        // Registering again replaces the metadata 0 entry, so only the new variant remains.
        Musicraft.proxy.registerItemRenderer(item, "note", "held");
        assertEquals("held", ModelLoader.models.get(item).get(0).variant);
    }

    @Test
    public void usageKeyIsTranslated() throws Exception {
        CommandBase command = Launcher.load(Musicraft.class.getName(), "server").commands.get("musicraft");
        // The usage key is read with a null sender, which this command accepts.
        assertEquals("/musicraft [baseblockID] [soundblockID] [score] ([x]) ([y]) ([z]) ([rotation]) ([dilay])",
                Launcher.translations(Musicraft.class).getProperty(command.func_71518_a(null)));
    }
}
