// Stand-in for the game client (not the real client): only the members this plug-in calls.
package net.runelite.api;

public class World
{
	private final int id;
	private final boolean members;
	private final int playerCount;
	private final String activity;

	public World(int id, boolean members, int playerCount, String activity)
	{
		this.id = id;
		this.members = members;
		this.playerCount = playerCount;
		this.activity = activity;
	}

	public int getId()
	{
		return id;
	}

	public boolean isMembers()
	{
		return members;
	}

	public int getPlayerCount()
	{
		return playerCount;
	}

	public String getActivity()
	{
		return activity;
	}
}
