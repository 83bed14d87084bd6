/*
 * Forge mod entry point that passes the pre-init, init and post-init lifecycle events on to the
 * sided proxy's matching hooks. Each time a server starts, it registers the musicraft command with
 * that server.
 */
package muka2533.mods.musicraft;

import muka2533.mods.musicraft.command.CommandMusicraft;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

@Mod(modid = Musicraft.MODID, version = Musicraft.VERSION, name = Musicraft.NAME, updateJSON = Musicraft.UPDATEURL, acceptedMinecraftVersions = "[1.12.2]")
public class Musicraft {

    public static final String MODID = "musicraft";
    public static final String NAME = "Musicraft";
    public static final String VERSION = "1.0.0";
    public static final String UPDATEURL = "https://updates.example/musicraft.json";

    /**
     * Forge injects the loaded mod instance into this field.
     */
    @Mod.Instance
    public static Musicraft INSTANCE;

    /**
     * Forge assigns a ClientProxy on the client and a CommonProxy on a dedicated server before any
     * event handler below runs, so proxy is set by the time preInit is called.
     */
    @SidedProxy(clientSide = "muka2533.mods.musicraft.ClientProxy", serverSide = "muka2533.mods.musicraft.CommonProxy")
    public static CommonProxy proxy;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        proxy.preInit();
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        proxy.init();
    }

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event) {
        proxy.postInit();
    }

    @Mod.EventHandler
    public void serverStarting(FMLServerStartingEvent event) {
        // A new command instance is created and registered at every server start.
        event.registerServerCommand(new CommandMusicraft());
    }

}
