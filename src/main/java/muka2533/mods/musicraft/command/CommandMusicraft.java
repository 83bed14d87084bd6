/*
 * Server command that builds a melody row from a comma-separated score of note pitches. Each score
 * entry becomes either a note block tuned to that pitch or, for a non-numeric entry, a rest filled
 * with the base block, and a repeater follows each entry. The execute method picks the origin,
 * direction and repeater delay from the argument count. getPosition resolves coordinates written
 * with the ~ relative syntax, getScoreByString turns the score text into a pitch list, and
 * setNoteBlocks writes the blocks into the sender's world. Any invalid input ends in chat usage
 * text or a thrown NumberInvalidException.
 */
package muka2533.mods.musicraft.command;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockHorizontal;
import net.minecraft.block.BlockRedstoneRepeater;
import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.NumberInvalidException;
import net.minecraft.init.Blocks;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntityNote;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;

public class CommandMusicraft extends CommandBase {

	@Override
	public String func_71517_b()
	{
		return "musicraft";
	}

	@Override
	public String func_71518_a(ICommandSender sender) {
		return "commands.musicraft.usage";
	}

	@Override
	public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
		// The argument count selects the form. With 8 arguments the origin (absolute or
		// ~-relative), rotation and delay are explicit. With 4 the sender's block position and
		// facing are used with a given delay, and 3 does the same with delay 1. Any other count
		// only prints usage. The delay is range-checked to 1 to 4, and a bad value throws before
		// anything is placed.
		if (args.length == 8){
			// The rotation in args[6] is parsed but not range-checked here; setNoteBlocks prints
			// usage for any value outside 0 to 3.
			setNoteBlocks(sender, func_175755_a(args[0]), func_175755_a(args[1]), args[2], getPosition(args[3], sender.func_180425_c().func_177958_n()), getPosition(args[4], sender.func_180425_c().func_177956_o()), getPosition(args[5], sender.func_180425_c().func_177952_p()), func_175755_a(args[6]), func_175764_a(args[7], 1, 4));
		}else if (args.length == 4){
			// Quarter of the sender's yaw, 0 to 3
			int rotation = MathHelper.func_76128_c(sender.func_174793_f().func_70079_am() * 4.0F / 360.0F + 0.5D) & 3;
			System.out.println(rotation);
			setNoteBlocks(sender, func_175755_a(args[0]), func_175755_a(args[1]), args[2], sender.func_180425_c().func_177958_n(), sender.func_180425_c().func_177956_o(), sender.func_180425_c().func_177952_p(), rotation, func_175764_a(args[3], 1, 4));
		}else if (args.length == 3){
			// This uses the same quarter-turn rounding as above. For example, yaw 90 gives
			// floor(1.5) = 1, while yaw -90 gives floor(-0.5) = -1, and -1 & 3 = 3, so negative
			// yaws wrap into 0 to 3.
			int rotation = MathHelper.func_76128_c(sender.func_174793_f().func_70079_am() * 4.0F / 360.0F + 0.5D) & 3;
			setNoteBlocks(sender, func_175755_a(args[0]), func_175755_a(args[1]), args[2], sender.func_180425_c().func_177958_n(), sender.func_180425_c().func_177956_o(), sender.func_180425_c().func_177952_p(), rotation, 1);
		}else {
			sender.func_174793_f().func_145747_a(new TextComponentString("Musicraft Command /musicraft [baseblockID] [soundblockID] [score] ([x]) ([y]) ([z]) ([rotation]) ([dilay])"));
			sender.func_174793_f().func_145747_a(new TextComponentString("コマンドの記述が間違っています。上記の通りに記述してください。"));
		}
	}


	/**
	 * For an n-entry score this fills 2n positions starting at the origin itself, at both y and
	 * y+1, running toward +z, -x, -z or +x for rotation 0 to 3. A null score or any other rotation
	 * only sends usage text and places nothing. For example, score [1,-1] with r = 0 fills z to
	 * z+3 as note, repeater, rest, repeater.
	 */
	public void setNoteBlocks(ICommandSender sender, int baseBlock, int soundBlock, String scoreString, int x, int y, int z, int r, int dilay){
		List<Integer> score = getScoreByString(scoreString);
		World world = sender.func_130014_f_();
		if(score != null){
			// Even offsets hold notes, odd offsets hold repeaters; -1 in the score is a rest filled with the base block
			if(r == 0){
				for (int i = 0; i < score.size(); i++){
					int pos = i*2;
					int pos2 = i*2 + 1;
					world.func_175656_a(new BlockPos(x, y, z + pos2), Block.func_176220_d(baseBlock));
					// Each branch gives the repeater a facing opposite to its build direction
					// (NORTH while building toward +z) and applies the delay from the command.
					world.func_175656_a(new BlockPos(x, y + 1, z + pos2), Blocks.field_150416_aS.func_176223_P().func_177226_a(BlockHorizontal.field_185512_D, EnumFacing.NORTH).func_177226_a(BlockRedstoneRepeater.field_176410_b, dilay));

					if(score.get(i) == -1){
						world.func_175656_a(new BlockPos(x, y, z + pos), Block.func_176220_d(baseBlock));
						world.func_175656_a(new BlockPos(x, y + 1, z + pos), Block.func_176220_d(baseBlock));
					}else{
						world.func_175656_a(new BlockPos(x, y, z + pos), Block.func_176220_d(soundBlock));
						world.func_175656_a(new BlockPos(x, y + 1, z + pos), Blocks.field_150323_B.func_176223_P());
						// The block just placed at y+1 is a note block, so its tile entity is
						// fetched and cast. Its pitch byte is set to the score value (0 to 24),
						// and the entity is then stored back at the same position.
						TileEntityNote te = (TileEntityNote) world.func_175625_s(new BlockPos(x, y + 1, z + pos));
						te.field_145879_a = score.get(i).byteValue();
						world.func_175690_a(new BlockPos(x, y + 1, z + pos), te);
					}
				}
			}else if(r == 1){
				// Same layout as r == 0, but advancing along -x with repeaters facing EAST.
				for (int i = 0; i < score.size(); i++){
					int pos = i*2;
					int pos2 = i*2 + 1;
					world.func_175656_a(new BlockPos(x - pos2, y, z), Block.func_176220_d(baseBlock));
					world.func_175656_a(new BlockPos(x - pos2, y + 1, z), Blocks.field_150416_aS.func_176223_P().func_177226_a(BlockHorizontal.field_185512_D, EnumFacing.EAST).func_177226_a(BlockRedstoneRepeater.field_176410_b, dilay));

					if(score.get(i) == -1){
						world.func_175656_a(new BlockPos(x - pos, y, z), Block.func_176220_d(baseBlock));
						world.func_175656_a(new BlockPos(x - pos, y + 1, z), Block.func_176220_d(baseBlock));
					}else{
						world.func_175656_a(new BlockPos(x - pos, y, z), Block.func_176220_d(soundBlock));
						world.func_175656_a(new BlockPos(x - pos, y + 1, z), Blocks.field_150323_B.func_176223_P());
						TileEntityNote te = (TileEntityNote) world.func_175625_s(new BlockPos(x - pos, y + 1, z));
						te.field_145879_a = score.get(i).byteValue();
						world.func_175690_a(new BlockPos(x - pos, y + 1, z), te);
					}
				}
			}else if(r == 2){
				for (int i = 0; i < score.size(); i++){
					int pos = i*2;
					int pos2 = i*2 + 1;
					world.func_175656_a(new BlockPos(x, y, z - pos2), Block.func_176220_d(baseBlock));
					world.func_175656_a(new BlockPos(x, y + 1, z - pos2), Blocks.field_150416_aS.func_176223_P().func_177226_a(BlockHorizontal.field_185512_D, EnumFacing.SOUTH).func_177226_a(BlockRedstoneRepeater.field_176410_b, dilay));

					if(score.get(i) == -1){
						world.func_175656_a(new BlockPos(x, y, z - pos), Block.func_176220_d(baseBlock));
						world.func_175656_a(new BlockPos(x, y + 1, z - pos), Block.func_176220_d(baseBlock));
					}else{
						world.func_175656_a(new BlockPos(x, y, z - pos), Block.func_176220_d(soundBlock));
						world.func_175656_a(new BlockPos(x, y + 1, z - pos), Blocks.field_150323_B.func_176223_P());
						TileEntityNote te = (TileEntityNote) world.func_175625_s(new BlockPos(x, y + 1, z - pos));
						te.field_145879_a = score.get(i).byteValue();
						world.func_175690_a(new BlockPos(x, y + 1, z - pos), te);
					}
				}
			}else if(r == 3){
				for (int i = 0; i < score.size(); i++){
					int pos = i*2;
					int pos2 = i*2 + 1;
					world.func_175656_a(new BlockPos(x + pos2, y, z), Block.func_176220_d(baseBlock));
					world.func_175656_a(new BlockPos(x + pos2, y + 1, z), Blocks.field_150416_aS.func_176223_P().func_177226_a(BlockHorizontal.field_185512_D, EnumFacing.WEST).func_177226_a(BlockRedstoneRepeater.field_176410_b, dilay));

					if(score.get(i) == -1){
						world.func_175656_a(new BlockPos(x + pos, y, z), Block.func_176220_d(baseBlock));
						world.func_175656_a(new BlockPos(x + pos, y + 1, z), Block.func_176220_d(baseBlock));
					}else{
						world.func_175656_a(new BlockPos(x + pos, y, z), Block.func_176220_d(soundBlock));
						world.func_175656_a(new BlockPos(x + pos, y + 1, z), Blocks.field_150323_B.func_176223_P());
						TileEntityNote te = (TileEntityNote) world.func_175625_s(new BlockPos(x + pos, y + 1, z));
						te.field_145879_a = score.get(i).byteValue();
						world.func_175690_a(new BlockPos(x + pos, y + 1, z), te);
					}
				}
			}else{
				sender.func_174793_f().func_145747_a(new TextComponentString("Musicraft Command /musicraft [baseblockID] [soundblockID] [score] ([x]) ([y]) ([z]) ([rotation]) ([dilay])"));
				sender.func_174793_f().func_145747_a(new TextComponentString("rotation は0～3の数字を指定してください。"));
			}
		}else{
			sender.func_174793_f().func_145747_a(new TextComponentString("Musicraft Command /musicraft [baseblockID] [soundblockID] [score] ([x]) ([y]) ([z]) ([rotation]) ([dilay])"));
			sender.func_174793_f().func_145747_a(new TextComponentString("score は 1,3,5,,4 のように , で区切って音符ブロックの音程を入力してください。空白にすると baseblock を設置します。"));
		}
	}


	/**
	 * Returns a list with one entry per comma field: the pitch 0 to 24, or -1 for a rest. Any
	 * numeric field outside 0 to 24 makes the whole result null.
	 */
	public List<Integer> getScoreByString(String str){
		List<Integer> result = new ArrayList<Integer>();
		// Limit -1 keeps trailing empty fields, so "1,3,," gives [1,3,-1,-1], "1,3,5,,4" gives
		// [1,3,5,-1,4], and an empty string gives a single rest.
		String[] splitStr = str.split(",", -1);
		for (String s : splitStr){
			if (isNumber(s)){
				int i;
				try{
					i = func_175755_a(s);
				}catch(NumberInvalidException e){
					return null;
				}
				// Negative numbers pass isNumber but fail this range check, so "-2" nulls the
				// score instead of acting as a rest.
				if (0 <= i && i <= 24){
					result.add(i);
				}else {
					return null;
				}
			}else{
				result.add(-1);
			}
		}
		return result;
	}

	public int getPosition(String pos, int playerPos) throws NumberInvalidException{
		// A "~" anywhere makes the value relative: every "~" is stripped and the rest is added to
		// the sender's coordinate, so "~3" gives pos+3 and "~" alone gives pos itself.
		if(pos.indexOf("~") != -1){
			return playerPos + (pos.equals("~") ? 0 : func_175755_a(pos.replaceAll("~", "")));
		}

		// Without ~ the string is an absolute coordinate. A non-integer throws
		// NumberInvalidException, and because arguments are resolved before setNoteBlocks is
		// called, the command aborts with no block placed.
		return func_175755_a(pos);
	}

	/**
	 * Returns true for any string Integer.parseInt accepts, including one with a leading sign.
	 * Empty strings, whitespace and values beyond int range return false, so getScoreByString
	 * turns them into rests.
	 */
	private boolean isNumber(String num){
	    try{
	        Integer.parseInt(num);
	    }catch(NumberFormatException e){
	        return false;
	    }
	    return true;
	}
}
