// Stand-in for the game client (not the real client): only the members this plug-in calls.
package net.unethicalite.api.movement;

import net.runelite.api.Locatable;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.entities.Players;
import net.unethicalite.client.Static;

public class Movement
{
	/** The walk arrives: the player stands on the tile at once. */
	public static boolean walkTo(WorldPoint point)
	{
		Players.getLocal().setWorldLocation(point);
		return true;
	}

	public static boolean walkTo(Locatable target)
	{
		return walkTo(target.getWorldLocation());
	}

	public static int getRunEnergy()
	{
		return Static.getClient().runEnergy;
	}

	public static boolean isRunEnabled()
	{
		return Static.getClient().runEnabled;
	}

	public static void toggleRun()
	{
		Static.getClient().runEnabled = !Static.getClient().runEnabled;
	}
}
