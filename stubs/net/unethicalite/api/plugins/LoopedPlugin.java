// Stand-in for the game client (not the real client): only the members this plug-in calls.
package net.unethicalite.api.plugins;

import net.runelite.client.plugins.Plugin;

/** The client calls loop() again and again, waiting the milliseconds it returns in between. */
public abstract class LoopedPlugin extends Plugin
{
	protected abstract int loop();

	/** One pass of the client's loop thread; answers the delay the plug-in asked for. */
	public final int runLoop()
	{
		return loop();
	}
}
