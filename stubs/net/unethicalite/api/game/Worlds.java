// Stand-in for the game client (not the real client): only the members this plug-in calls.
package net.unethicalite.api.game;

import java.util.List;
import java.util.concurrent.ThreadLocalRandom;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import net.runelite.api.Client;
import net.runelite.api.World;
import net.unethicalite.client.Static;

public class Worlds
{
	public static boolean inMembersWorld()
	{
		return Static.getClient().membersWorld;
	}

	public static int getCurrentId()
	{
		return Static.getClient().world;
	}

	/** One of the worlds that pass the filter, or null when none does. */
	public static World getRandom(Predicate<World> filter)
	{
		List<World> fitting = Static.getClient().worlds.stream().filter(filter).collect(Collectors.toList());
		return fitting.isEmpty() ? null : fitting.get(ThreadLocalRandom.current().nextInt(fitting.size()));
	}

	/** Moves to the world; with none given nothing happens. */
	public static void hopTo(World world)
	{
		if (world != null)
		{
			Client client = Static.getClient();
			client.world = world.getId();
			client.membersWorld = world.isMembers();
			client.players.clear();
		}
	}
}
