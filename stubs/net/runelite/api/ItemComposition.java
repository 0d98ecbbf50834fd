// Stand-in for the game client (not the real client): only the members this plug-in calls.
package net.runelite.api;

import java.util.ArrayList;
import java.util.List;

public class ItemComposition
{
	private final String name;
	private final int linkedNoteId;
	private final List<String> actions = new ArrayList<>();

	public ItemComposition(String name, int linkedNoteId)
	{
		this.name = name;
		this.linkedNoteId = linkedNoteId;
	}

	public String getName()
	{
		return name;
	}

	public int getLinkedNoteId()
	{
		return linkedNoteId;
	}

	/** What an item of this kind offers in the inventory (Wear, Eat, ...). */
	public List<String> getActions()
	{
		return actions;
	}
}
