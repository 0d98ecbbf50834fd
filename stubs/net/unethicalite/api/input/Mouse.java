// Stand-in for the game client (not the real client): only the members this plug-in calls.
package net.unethicalite.api.input;

import net.runelite.api.Point;
import net.runelite.api.widgets.Widget;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.client.Static;

public class Mouse
{
	/** A click on a dialog option chooses it; on another widget it uses the widget's first action. */
	public static void click(int x, int y, boolean left)
	{
		// left is ignored, so a right click acts as a left one here, unlike the client's
		// right-click menu.
		Point at = new Point(x, y);
		for (Widget option : Dialog.getOptions())
		{
			if (option.getClickPoint().equals(at))
			{
				Dialog.chooseOption(option.getText());
				return;
			}
		}
		Static.getClient().widgets.stream().filter(w -> w.getClickPoint().equals(at)).findFirst()
			.ifPresent(w -> Static.getClient().interact(w, "click"));
	}
}
