// Stand-in for the game client (not the real client): only the members this plug-in calls.
package net.runelite.api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.runelite.api.coords.WorldPoint;

public class NPC extends Actor
{
	private final int id;
	/** The pages it says when talked to: a page of one line is continued, a longer page is a choice of options. */
	public final List<String[]> dialog = new ArrayList<>();
	/** What it sells when traded with: item id to price. */
	public final Map<Integer, Integer> stock = new HashMap<>();

	public NPC(int id, String name, WorldPoint location, List<String> actions)
	{
		super(name, location, actions);
		this.id = id;
	}

	public int getId()
	{
		return id;
	}
}
