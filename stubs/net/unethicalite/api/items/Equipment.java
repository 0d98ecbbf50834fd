// Stand-in for the game client (not the real client): only the members this plug-in calls.
package net.unethicalite.api.items;

import java.util.List;
import java.util.function.Predicate;
import net.runelite.api.Item;
import net.unethicalite.client.Static;

public class Equipment
{
	private static List<Item> items()
	{
		return Static.getClient().equipment;
	}

	public static List<Item> getAll()
	{
		return List.copyOf(items());
	}

	public static boolean contains(int... ids)
	{
		return getFirst(ids) != null;
	}

	public static boolean contains(String... names)
	{
		return Items.first(items(), Items.names(names)) != null;
	}

	public static boolean contains(Predicate<Item> filter)
	{
		return getFirst(filter) != null;
	}

	public static Item getFirst(int... ids)
	{
		return Items.first(items(), Items.ids(ids));
	}

	public static Item getFirst(Predicate<Item> filter)
	{
		return Items.first(items(), filter);
	}
}
