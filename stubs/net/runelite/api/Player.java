// Stand-in for the game client (not the real client): only the members this plug-in calls.
package net.runelite.api;

import java.util.List;
import net.runelite.api.coords.WorldPoint;

public class Player extends Actor
{
	public Player(String name, WorldPoint location)
	{
		super(name, location, List.of());
	}
}
