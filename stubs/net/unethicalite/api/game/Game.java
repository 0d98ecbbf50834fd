// Stand-in for the game client (not the real client): only the members this plug-in calls.
package net.unethicalite.api.game;

import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.entities.Players;

public class Game
{
	/** The wilderness starts at y 3520 on the surface, a level every 8 tiles north; elsewhere 0. */
	public static int getWildyLevel()
	{
		WorldPoint p = Players.getLocal().getWorldLocation();
		if (p.getPlane() != 0 || p.getY() < 3520 || p.getY() > 3967 || p.getX() < 2944 || p.getX() > 3391)
		{
			return 0;
		}
		return (p.getY() - 3520) / 8 + 1;
	}
}
