// Stand-in for the game client (not the real client): only the members this plug-in calls.
package net.unethicalite.api.entities;

import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import net.runelite.api.Locatable;

/** The look-ups that NPCs, players, objects and ground items share: nearest first to the local player. */
final class Entities
{
	private Entities()
	{
	}

	static <T extends Locatable> List<T> all(List<T> things, Predicate<? super T> filter)
	{
		return things.stream().filter(filter).collect(Collectors.toList());
	}

	static <T extends Locatable> T nearest(List<T> things, Predicate<? super T> filter)
	{
		return things.stream().filter(filter)
			.min(Comparator.comparingInt(t -> t.getWorldLocation().distanceTo(Players.getLocal().getWorldLocation())))
			.orElse(null);
	}

	static boolean in(String name, String... names)
	{
		for (String n : names)
		{
			if (java.util.Objects.equals(n, name))
			{
				return true;
			}
		}
		return false;
	}

	static boolean in(int id, int... ids)
	{
		for (int i : ids)
		{
			if (i == id)
			{
				return true;
			}
		}
		return false;
	}
}
