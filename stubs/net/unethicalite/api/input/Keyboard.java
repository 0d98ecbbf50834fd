// Stand-in for the game client (not the real client): only the members this plug-in calls.
package net.unethicalite.api.input;

import net.unethicalite.client.Static;

public class Keyboard
{
	/** Types into the open input box, which takes the text and closes. */
	public static void type(String text)
	{
		// With no box open the text is dropped, whereas the client sends the keys regardless.
		if (Static.getClient().enterInputOpen)
		{
			Static.getClient().actionLog.add("type " + text);
			Static.getClient().enterInputOpen = false;
		}
	}
}
