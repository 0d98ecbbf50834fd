// Stand-in for the game client (not the real client): only the members this plug-in calls.
package net.unethicalite.api.entities;

import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;
import net.runelite.api.NPC;
import net.unethicalite.client.Static;

public class NPCs
{
	public static List<NPC> getAll(String name)
	{
		return Static.getClient().npcs.stream().filter(n -> Objects.equals(n.getName(), name)).collect(Collectors.toList());
	}

	public static NPC getNearest(String name)
	{
		return getAll(name).stream()
			.min(Comparator.comparingInt(n -> n.getWorldLocation().distanceTo(Players.getLocal().getWorldLocation())))
			.orElse(null);
	}
}
