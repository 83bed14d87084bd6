// Stand-in for the Forge loader and a Minecraft 1.12.2 dedicated server: loads one mod, then runs the commands typed on standard input.
package standin;

import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Properties;
import java.util.Scanner;

import net.minecraft.block.state.BlockState;
import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.entity.Entity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityNote;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

public class Launcher {

    public static MinecraftServer load(String modClass, String side) throws ReflectiveOperationException {
        Class<?> mod = Class.forName(modClass);
        Object instance = mod.getConstructor().newInstance();
        for (Field field : mod.getFields()) {
            SidedProxy proxy = field.getAnnotation(SidedProxy.class);
            if (field.isAnnotationPresent(Mod.Instance.class)) {
                field.set(null, instance);
            } else if (proxy != null) {
                field.set(null, Class.forName("client".equals(side) ? proxy.clientSide() : proxy.serverSide()).getConstructor().newInstance());
            }
        }
        MinecraftServer server = new MinecraftServer();
        for (Object event : new Object[] {new FMLPreInitializationEvent(), new FMLInitializationEvent(), new FMLPostInitializationEvent(), new FMLServerStartingEvent(server)}) {
            for (Method method : mod.getMethods()) {
                if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event.getClass()) {
                    method.invoke(instance, event);
                }
            }
        }
        return server;
    }

    public static Properties translations(Class<?> mod) throws IOException {
        Properties lang = new Properties();
        lang.load(new InputStreamReader(mod.getResourceAsStream("/assets/" + mod.getAnnotation(Mod.class).modid() + "/lang/en_us.lang"), StandardCharsets.UTF_8));
        return lang;
    }

    public static void main(String[] args) throws Exception {
        System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
        MinecraftServer server = load(args[0], args[1]);
        Properties lang = translations(Class.forName(args[0]));
        World world = new World();
        Entity player = new Entity(world, new BlockPos(Integer.parseInt(args[2]), Integer.parseInt(args[3]), Integer.parseInt(args[4])), Float.parseFloat(args[5]));
        Scanner in = new Scanner(System.in, "UTF-8");
        while (in.hasNextLine()) {
            // Splits on runs of spaces, where Minecraft splits on each single space.
            String[] words = in.nextLine().trim().replaceFirst("^/", "").split(" +");
            CommandBase command = server.commands.get(words[0]);
            if (words[0].isEmpty()) {
                continue;
            } else if (words[0].equals("help")) {
                for (CommandBase each : server.commands.values()) {
                    System.out.println(lang.getProperty(each.func_71518_a(player), each.func_71518_a(player)));
                }
            } else if (command == null) {
                // Minecraft replies with a fixed translated notice instead.
                System.out.println("Unknown command: " + words[0]);
            } else {
                try {
                    command.func_184881_a(server, player, Arrays.copyOfRange(words, 1, words.length));
                } catch (CommandException e) {
                    // Prints the raw message; Minecraft translates it and shows it in red.
                    System.out.println(e.getMessage());
                }
            }
            player.chat.forEach(System.out::println);
            player.chat.clear();
            for (BlockPos pos : world.changed) {
                System.out.println(pos + " " + describe(world, pos));
            }
            world.changed.clear();
        }
    }

    public static String describe(World world, BlockPos pos) {
        BlockState state = world.blocks.get(pos);
        StringBuilder text = new StringBuilder("block " + state.block.id);
        state.properties.forEach((property, value) -> text.append(' ').append(property).append('=').append(value));
        TileEntity tileEntity = world.func_175625_s(pos);
        if (tileEntity instanceof TileEntityNote) {
            text.append(" pitch=").append(((TileEntityNote) tileEntity).field_145879_a);
        }
        return text.toString();
    }
}
