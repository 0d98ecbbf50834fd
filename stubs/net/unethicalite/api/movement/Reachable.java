// Stand-in for the game client (not the real client): only the members this plug-in calls.
package net.unethicalite.api.movement;

import net.runelite.api.Locatable;
import net.unethicalite.api.entities.Players;

public class Reachable
{
	/** Near enough to interact with: on the same plane and within a few tiles. */
	public static boolean isInteractable(Locatable target)
	{
		return target.getWorldLocation().distanceTo(Players.getLocal().getWorldLocation()) <= 10;
	}
}
