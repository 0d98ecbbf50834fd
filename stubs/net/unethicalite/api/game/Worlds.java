// Stand-in for the game client (not the real client): only the members this plug-in calls.
package net.unethicalite.api.game;

import net.unethicalite.client.Static;

public class Worlds
{
	public static boolean inMembersWorld()
	{
		return Static.getClient().membersWorld;
	}
}
