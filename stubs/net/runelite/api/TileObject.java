// Stand-in for the game client (not the real client): only the members this plug-in calls.
package net.runelite.api;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.client.Static;

/** A game object on a tile: a bank booth, a door, a tree, an obstacle. */
public class TileObject implements Locatable
{
	private final int id;
	private final String name;
	private final WorldPoint location;
	private final List<String> actions = new ArrayList<>();

	public TileObject(int id, String name, WorldPoint location, List<String> actions)
	{
		this.id = id;
		this.name = name;
		this.location = location;
		this.actions.addAll(actions);
	}

	public int getId()
	{
		return id;
	}

	public String getName()
	{
		return name;
	}

	@Override
	public WorldPoint getWorldLocation()
	{
		return location;
	}

	public boolean hasAction(String... names)
	{
		return Arrays.stream(names).anyMatch(actions::contains);
	}

	public void interact(String action)
	{
		if (actions.contains(action))
		{
			Static.getClient().interact(this, action);
		}
	}

	/** The action at that place in its menu. */
	public void interact(int index)
	{
		if (index >= 0 && index < actions.size())
		{
			interact(actions.get(index));
		}
	}
}
