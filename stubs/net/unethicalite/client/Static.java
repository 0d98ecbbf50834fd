// Stand-in for the game client (not the real client): only the members this plug-in calls.
package net.unethicalite.client;

import net.runelite.api.Client;

public class Static
{
	private static Client client = new Client();

	public static Client getClient()
	{
		return client;
	}

	/** The world the stand-in runs on; a world file or a test hands in a fresh one. */
	public static void setClient(Client newClient)
	{
		client = newClient;
	}
}
