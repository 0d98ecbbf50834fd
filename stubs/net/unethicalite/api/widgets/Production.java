// Stand-in for the game client (not the real client): only the members this plug-in calls.
package net.unethicalite.api.widgets;

import java.util.List;
import net.unethicalite.client.Static;

/** The make-interface (cook, craft, fletch): it shows choices; picking one starts making it and closes it. */
public class Production
{
	public static boolean isOpen()
	{
		return !Static.getClient().production.isEmpty();
	}

	public static void chooseOption(String option)
	{
		List<String> choices = Static.getClient().production;
		if (choices.contains(option))
		{
			Static.getClient().actionLog.add("make " + option);
			choices.clear();
		}
	}

	/** The choice at that place, counted from 1. */
	public static void chooseOption(int index)
	{
		List<String> choices = Static.getClient().production;
		if (index >= 1 && index <= choices.size())
		{
			chooseOption(choices.get(index - 1));
		}
	}
}
