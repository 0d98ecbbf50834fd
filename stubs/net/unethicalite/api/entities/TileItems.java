// Stand-in for the game client (not the real client): only the members this plug-in calls.
package net.unethicalite.api.entities;

import java.util.List;
import java.util.function.Predicate;
import net.runelite.api.TileItem;
import net.unethicalite.client.Static;

public class TileItems
{
	private static List<TileItem> items()
	{
		return Static.getClient().tileItems;
	}

	public static TileItem getNearest(String... names)
	{
		return Entities.nearest(items(), i -> Entities.in(i.getName(), names));
	}

	public static TileItem getNearest(int... ids)
	{
		return Entities.nearest(items(), i -> Entities.in(i.getId(), ids));
	}

	public static TileItem getNearest(Predicate<TileItem> filter)
	{
		return Entities.nearest(items(), filter);
	}
}
