// Stand-in for the game client (not the real client): only the members this plug-in calls.
package net.unethicalite.api.entities;

import java.util.List;
import java.util.function.Predicate;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.client.Static;

public class TileObjects
{
	private static List<TileObject> objects()
	{
		return Static.getClient().objects;
	}

	public static TileObject getNearest(String... names)
	{
		return Entities.nearest(objects(), o -> Entities.in(o.getName(), names));
	}

	public static TileObject getNearest(int... ids)
	{
		return Entities.nearest(objects(), o -> Entities.in(o.getId(), ids));
	}

	public static TileObject getNearest(Predicate<TileObject> filter)
	{
		return Entities.nearest(objects(), filter);
	}

	/** The nearest to a point rather than to the player. */
	public static TileObject getNearest(WorldPoint point, String... names)
	{
		return objects().stream().filter(o -> Entities.in(o.getName(), names))
			.min(java.util.Comparator.comparingInt(o -> o.getWorldLocation().distanceTo(point))).orElse(null);
	}

	public static TileObject getNearest(WorldPoint point, int... ids)
	{
		return objects().stream().filter(o -> Entities.in(o.getId(), ids))
			.min(java.util.Comparator.comparingInt(o -> o.getWorldLocation().distanceTo(point))).orElse(null);
	}

	public static TileObject getFirstAt(WorldPoint point, int... ids)
	{
		return objects().stream().filter(o -> o.getWorldLocation().equals(point) && Entities.in(o.getId(), ids))
			.findFirst().orElse(null);
	}
}
