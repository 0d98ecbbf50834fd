// Stand-in for the game client (not the real client): only the members this plug-in calls.
package net.unethicalite.api.widgets;

import java.util.List;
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
}
