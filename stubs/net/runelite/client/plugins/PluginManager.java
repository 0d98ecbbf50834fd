// Stand-in for the game client (not the real client): only the members this plug-in calls.
package net.runelite.client.plugins;

/** Starts and stops plug-ins, as the client does when one is switched on or off. */
public class PluginManager
{
	/**
	 * Only runs startUp, whereas the client also registers the plug-in on its event bus.
	 */
	public void startPlugin(Plugin plugin) throws Exception
	{
		plugin.startUp();
	}

	public void stopPlugin(Plugin plugin) throws Exception
	{
		plugin.shutDown();
	}
}
