// Stand-in for the game client (not the real client): only the members this plug-in calls.
package net.unethicalite.api.entities;

import java.util.List;
import java.util.function.Predicate;
import net.runelite.api.Player;
import net.unethicalite.client.Static;

public class Players
{
	public static Player getLocal()
	{
		return Static.getClient().local;
	}

	/** The other players in view. */
	public static List<Player> getAll()
	{
		return List.copyOf(Static.getClient().players);
	}

	public static List<Player> getAll(Predicate<Player> filter)
	{
		return Entities.all(Static.getClient().players, filter);
	}
}
