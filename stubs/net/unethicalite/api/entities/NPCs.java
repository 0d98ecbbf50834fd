// Stand-in for the game client (not the real client): only the members this plug-in calls.
package net.unethicalite.api.entities;

import java.util.List;
import java.util.function.Predicate;
import net.runelite.api.NPC;
import net.unethicalite.client.Static;

public class NPCs
{
	private static List<NPC> npcs()
	{
		return Static.getClient().npcs;
	}

	public static List<NPC> getAll(String... names)
	{
		return Entities.all(npcs(), n -> Entities.in(n.getName(), names));
	}

	public static List<NPC> getAll(Predicate<NPC> filter)
	{
		return Entities.all(npcs(), filter);
	}

	public static NPC getNearest(String... names)
	{
		return Entities.nearest(npcs(), n -> Entities.in(n.getName(), names));
	}

	public static NPC getNearest(int... ids)
	{
		return Entities.nearest(npcs(), n -> Entities.in(n.getId(), ids));
	}

	public static NPC getNearest(Predicate<NPC> filter)
	{
		return Entities.nearest(npcs(), filter);
	}
}
