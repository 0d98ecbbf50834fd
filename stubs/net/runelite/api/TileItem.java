// Stand-in for the game client (not the real client): only the members this plug-in calls.
package net.runelite.api;

import net.runelite.api.coords.WorldPoint;
import net.unethicalite.client.Static;

/** An item lying on the ground; taking it moves it into the inventory. */
public class TileItem implements Locatable
{
	private final Item item;
	private final WorldPoint location;

	public TileItem(Item item, WorldPoint location)
	{
		this.item = item;
		this.location = location;
	}

	public int getId()
	{
		return item.getId();
	}

	public String getName()
	{
		return item.getName();
	}

	public int getQuantity()
	{
		return item.getQuantity();
	}

	@Override
	public WorldPoint getWorldLocation()
	{
		return location;
	}

	public void interact(String action)
	{
		if ("Take".equals(action) && Static.getClient().tileItems.remove(this))
		{
			Static.getClient().addToInventory(item.getId(), item.getQuantity());
		}
	}
}
