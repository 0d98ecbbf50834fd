// Stand-in for the game client (not the real client): only the members this plug-in calls.
package net.unethicalite.api.items;

import java.util.List;
import java.util.function.Predicate;
import net.runelite.api.Client;
import net.runelite.api.Item;
import net.unethicalite.client.Static;

public class Inventory
{
	private static List<Item> items()
	{
		return Static.getClient().inventory;
	}

	public static List<Item> getAll()
	{
		return List.copyOf(items());
	}

	public static List<Item> getAll(int... ids)
	{
		return Items.all(items(), Items.ids(ids));
	}

	public static List<Item> getAll(Predicate<Item> filter)
	{
		return Items.all(items(), filter);
	}

	public static boolean contains(int... ids)
	{
		return getFirst(ids) != null;
	}

	public static boolean contains(String... names)
	{
		return getFirst(names) != null;
	}

	public static boolean contains(Predicate<Item> filter)
	{
		return getFirst(filter) != null;
	}

	public static Item getFirst(int... ids)
	{
		return Items.first(items(), Items.ids(ids));
	}

	public static Item getFirst(String... names)
	{
		return Items.first(items(), Items.names(names));
	}

	public static Item getFirst(Predicate<Item> filter)
	{
		return Items.first(items(), filter);
	}

	public static int getCount(int... ids)
	{
		return Items.count(items(), Items.ids(ids));
	}

	public static int getCount(String... names)
	{
		return Items.count(items(), Items.names(names));
	}

	public static int getCount(Predicate<Item> filter)
	{
		return Items.count(items(), filter);
	}

	public static int getFreeSlots()
	{
		return Static.getClient().freeSlots();
	}

	public static boolean isFull()
	{
		return items().size() >= Client.INVENTORY_SIZE;
	}
}
