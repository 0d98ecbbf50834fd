// Stand-in for the game client (not the real client): only the members this plug-in calls.
package net.unethicalite.api.widgets;

import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import net.runelite.api.widgets.Widget;
import net.unethicalite.client.Static;

public class Widgets
{
	/** The widgets of one group that the client shows. */
	public static List<Widget> get(int group)
	{
		return Static.getClient().widgets.stream().filter(w -> w.getId() >> 16 == group).collect(Collectors.toList());
	}

	public static Widget get(int group, int child)
	{
		return get(group).stream().filter(w -> (w.getId() & 0xffff) == child).findFirst().orElse(null);
	}

	public static Widget get(int group, int child, int grandchild)
	{
		Widget parent = get(group, child);
		return parent == null ? null : parent.getChild(grandchild);
	}

	public static Widget get(int group, Predicate<Widget> filter)
	{
		return get(group).stream().filter(filter).findFirst().orElse(null);
	}
}
