/*
 * Runs the musicraft command from a player at 10, 64, 10, through a server that Launcher.load sets
 * up. It checks the world with Launcher.describe, which gives a block's id, state properties and
 * any note pitch. JUnit builds a new instance, and so a new world, for each test, while the runs
 * inside one test share it.
 */
package muka2533.mods.musicraft.command;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import muka2533.mods.musicraft.Musicraft;
import net.minecraft.command.CommandException;
import net.minecraft.entity.Entity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import org.junit.Test;
import standin.Launcher;

public class CommandMusicraftTest {

    private final World world = new World();

    private Entity run(float yaw, String args) throws Exception {
        Entity player = new Entity(world, new BlockPos(10, 64, 10), yaw);
        MinecraftServer server = Launcher.load(Musicraft.class.getName(), "server");
        server.commands.get("musicraft").func_184881_a(server, player, args.split(" "));
        return player;
    }

    private String block(int x, int y, int z) {
        return Launcher.describe(world, new BlockPos(x, y, z));
    }

    @Test
    public void laysScoreFromRelativePosition() throws Exception {
        // Base 1, sound 3, score 1,,24, offsets ~1 ~0 ~2, rotation 0, delay 2: the line starts at
        // 11, 64, 12 and runs toward larger z, ending with pitch 24 at z 16.
        run(0, "1 3 1,,24 ~1 ~0 ~2 0 2");
        assertEquals("block 3", block(11, 64, 12));
        assertEquals("block 25 pitch=1", block(11, 65, 12));
        assertEquals("block 1", block(11, 64, 13));
        assertEquals("block 93 facing=NORTH delay=2", block(11, 65, 13));
        assertEquals("block 1", block(11, 65, 14));
        assertEquals("block 25 pitch=24", block(11, 65, 16));
        assertEquals(12, world.blocks.size());
    }

    @Test
    public void eachRotationHasItsDirectionAndFacing() throws Exception {
        String[] facings = {"NORTH", "EAST", "SOUTH", "WEST"};
        // Step per rotation: 0 moves along +z, 1 along -x, 2 along -z, 3 along +x.
        int[][] steps = {{0, 1}, {-1, 0}, {0, -1}, {1, 0}};
        for (int r = 0; r < 4; r++) {
            run(0, "1 3 5,6 0 0 0 " + r + " 4");
            assertEquals("block 93 facing=" + facings[r] + " delay=4", block(steps[r][0], 1, steps[r][1]));
            assertEquals("block 25 pitch=6", block(2 * steps[r][0], 1, 2 * steps[r][1]));
        }
    }

    @Test
    public void fourArgumentsTakeRotationFromYaw() throws Exception {
        // Four arguments leave out position and rotation; yaw 90 gives EAST toward -x, -90 gives
        // WEST toward +x, and 350 gives NORTH as 0 does.
        run(90, "1 3 5 3");
        assertEquals("block 93 facing=EAST delay=3", block(9, 65, 10));
        run(-90, "1 3 5 3");
        assertEquals("block 93 facing=WEST delay=3", block(11, 65, 10));
        run(350, "1 3 5 3");
        assertEquals("block 93 facing=NORTH delay=3", block(10, 65, 11));
    }

    @Test
    public void threeArgumentsDefaultDelayToOne() throws Exception {
        run(180, "1 3 5");
        assertEquals("block 93 facing=SOUTH delay=1", block(10, 65, 9));
    }

    @Test
    public void mistakesTellUsageAndBuildNothing() throws Exception {
        for (String args : new String[] {"1 3", "1 3 5 0 0 0 4 1", "1 3 5,25"}) {
            assertTrue(run(0, args).chat.get(0).startsWith("Musicraft Command /musicraft [baseblockID]"));
        }
        // A non-numeric block id, or a delay of 0 or 5, throws a CommandException naming the bad
        // text instead of printing usage.
        for (String[] mistake : new String[][] {{"1 stone 5", "'stone'"}, {"1 3 5 0", "number 0"}, {"1 3 5 0 0 0 0 5", "number 5"}}) {
            try {
                run(0, mistake[0]);
                fail(mistake[0]);
            } catch (CommandException e) {
                assertTrue(e.getMessage().contains(mistake[1]));
            }
        }
        assertTrue(world.blocks.isEmpty());
    }

    @Test
    public void tildeIsRelativeToSender() throws Exception {
        CommandMusicraft command = new CommandMusicraft();
        // A tilde adds what follows to the sender's coordinate, a bare tilde adds 0, and plain
        // text is absolute.
        assertEquals(13, command.getPosition("~3", 10));
        assertEquals(10, command.getPosition("~", 10));
        assertEquals(5, command.getPosition("5", 10));
    }
}
