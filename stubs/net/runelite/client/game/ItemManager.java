// Stand-in for the game client (not the real client): only the members this plug-in calls.
package net.runelite.client.game;

import com.google.inject.Inject;
import net.runelite.api.Client;
import net.runelite.api.ItemComposition;
import net.unethicalite.client.Static;

public class ItemManager
{
	@Inject
	public ItemManager()
	{
	}

	public ItemComposition getItemComposition(int id)
	{
		Client client = Static.getClient();
		return client.getItemComposition(id);
	}
}
