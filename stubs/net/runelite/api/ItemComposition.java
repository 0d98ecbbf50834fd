// Stand-in for the game client (not the real client): only the members this plug-in calls.
package net.runelite.api;

public class ItemComposition
{
	private final String name;
	private final int linkedNoteId;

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
}
