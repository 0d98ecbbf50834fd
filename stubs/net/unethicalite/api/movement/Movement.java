// Stand-in for the game client (not the real client): only the members this plug-in calls.
package net.unethicalite.api.movement;

import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.entities.Players;

public class Movement
{
	/** The walk arrives: the player stands on the tile at once. */
	public static boolean walkTo(WorldPoint point)
	{
		Players.getLocal().setWorldLocation(point);
		return true;
	}
}
