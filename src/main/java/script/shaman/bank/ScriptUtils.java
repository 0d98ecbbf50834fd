package script.shaman.bank;

import net.unethicalite.api.game.Vars;

/**
 * Small game helpers shared by the tasks.
 */
public class ScriptUtils
{
	public static int getVarp(int id)
	{
		return Vars.getVarp(id);
	}

	/** Hours, minutes and seconds, as HH:mm:ss. */
	public static String formatDuration(long millis)
	{
		long seconds = millis / 1000;
		return String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
	}
}
