// Stand-in for the game client (not the real client): only the members this plug-in calls.
package net.unethicalite.api.items;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import net.runelite.api.Item;

/** The look-ups that the inventory, the equipment and the bank share. */
final class Items
{
	private Items()
	{
	}

	static Predicate<Item> ids(int... ids)
	{
		return item -> Arrays.stream(ids).anyMatch(id -> id == item.getId());
	}

	static Predicate<Item> names(String... names)
	{
		return item -> Arrays.stream(names).anyMatch(name -> Objects.equals(name, item.getName()));
	}

	static List<Item> all(List<Item> items, Predicate<Item> filter)
	{
		return items.stream().filter(filter).collect(Collectors.toList());
	}

	static Item first(List<Item> items, Predicate<Item> filter)
	{
		return items.stream().filter(filter).findFirst().orElse(null);
	}

	/** How many: stacks count their quantity. */
	static int count(List<Item> items, Predicate<Item> filter)
	{
		return items.stream().filter(filter).mapToInt(Item::getQuantity).sum();
	}
}
