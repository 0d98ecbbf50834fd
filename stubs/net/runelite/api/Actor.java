// Stand-in for the game client (not the real client): only the members this plug-in calls.
package net.runelite.api;

import java.util.ArrayList;
import java.util.List;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.client.Static;

/** An NPC or a player: its name, tile, actions and animation live here; the world lists it in the Client. */
public abstract class Actor
{
	protected String name;
	protected WorldPoint location;
	protected final List<String> actions = new ArrayList<>();
	protected int animation = -1;

	protected Actor(String name, WorldPoint location, List<String> actions)
	{
		this.name = name;
		this.location = location;
		this.actions.addAll(actions);
	}

	public String getName()
	{
		return name;
	}

	public WorldPoint getWorldLocation()
	{
		return location;
	}

	public void setWorldLocation(WorldPoint location)
	{
		this.location = location;
	}

	public int getAnimation()
	{
		return animation;
	}

	public boolean hasAction(String action)
	{
		return actions.contains(action);
	}

	/** Does what the game does for an action this actor offers; an action it lacks does nothing. */
	public void interact(String action)
	{
		if (hasAction(action))
		{
			Static.getClient().interact(this, action);
		}
	}
}
