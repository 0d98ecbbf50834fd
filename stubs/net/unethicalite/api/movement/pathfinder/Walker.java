// Stand-in for the game client (not the real client): only the members this plug-in calls.
package net.unethicalite.api.movement.pathfinder;

import java.util.List;
import java.util.Map;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.movement.Movement;

public class Walker
{
	/** Walks the path to its end; the map is the path's transports, which the stand-in does not need. */
	public static boolean walkAlong(List<WorldPoint> path, Map<?, ?> transports)
	{
		return stepAlong(path);
	}

	public static boolean stepAlong(List<WorldPoint> path)
	{
		return !path.isEmpty() && Movement.walkTo(path.get(path.size() - 1));
	}
}
