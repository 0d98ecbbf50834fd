// Stand-in for the game client (not the real client): only the members this plug-in calls.
package net.unethicalite.api.widgets;

import net.runelite.api.Prayer;
import net.runelite.api.Skill;
import net.unethicalite.api.game.Skills;
import net.unethicalite.client.Static;

public class Prayers
{
	/** Prayer points left: the boosted prayer level. */
	public static int getPoints()
	{
		return Skills.getBoostedLevel(Skill.PRAYER);
	}

	public static boolean isEnabled(Prayer prayer)
	{
		return Static.getClient().activePrayers.contains(prayer);
	}

	/** Switches it on or off; with no points left it stays off. */
	public static void toggle(Prayer prayer)
	{
		// Unlike the game, no prayer level is checked.
		if (!Static.getClient().activePrayers.remove(prayer) && getPoints() > 0)
		{
			Static.getClient().activePrayers.add(prayer);
		}
	}
}
