// Stand-in for the game client (not the real client): only the members this plug-in calls.
package net.unethicalite.api.game;

import net.unethicalite.client.Static;

public class Vars
{
	public static int getVarp(int id)
	{
		return Static.getClient().getVar(id);
	}

	public static int getBit(int id)
	{
		return Static.getClient().getVarbitValue(id);
	}
}
