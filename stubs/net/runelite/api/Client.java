// Stand-in for the game client (not the real client): only the members this plug-in calls.
package net.runelite.api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.widgets.Widget;

/**
 * The one place that holds the game state. The static API classes (Players, NPCs, Dialog, Movement, ...) read and
 * change it; a world file or a test fills it in.
 */
public class Client
{
	public final Player local = new Player("Player", new WorldPoint(3222, 3218, 0));
	public int tick;
	public int world = 301;
	public int runEnergy = 100;
	public boolean runEnabled;
	public final Map<Integer, Integer> varps = new HashMap<>();
	public final Map<Integer, Integer> varbits = new HashMap<>();
	public final Map<Integer, ItemComposition> itemDefinitions = new HashMap<>();
	public final List<NPC> npcs = new ArrayList<>();
	public final List<Widget> widgets = new ArrayList<>();
	/** The open dialog's pages, first page showing; empty when no dialog is open. */
	public final List<String[]> dialog = new ArrayList<>();
	public boolean enterInputOpen;

	public int getVar(int varp)
	{
		return varps.getOrDefault(varp, 0);
	}

	public int getVarbitValue(int varbit)
	{
		return varbits.getOrDefault(varbit, 0);
	}

	public boolean isItemDefinitionCached(int id)
	{
		return itemDefinitions.containsKey(id);
	}

	public ItemComposition getItemComposition(int id)
	{
		return itemDefinitions.get(id);
	}

	/** What the game does when the player picks an action an NPC offers: talking opens its dialog. */
	public void interact(Actor target, String action)
	{
		if (target instanceof NPC && !((NPC) target).dialog.isEmpty())
		{
			dialog.clear();
			dialog.addAll(((NPC) target).dialog);
		}
	}
}
