// Stand-in for the game client (not the real client): only the members this plug-in calls.
package net.unethicalite.api.items;

import net.runelite.api.Client;
import net.runelite.api.Item;
import net.unethicalite.client.Static;

public class Shop
{
	public static boolean isOpen()
	{
		return !Static.getClient().shop.isEmpty();
	}

	/** Buys five, or as many as the coins carried pay for. */
	public static void buyFive(int id)
	{
		Client client = Static.getClient();
		Integer price = client.shop.get(id);
		Item coins = Inventory.getFirst(995);
		if (price == null || coins == null)
		{
			return;
		}
		// Unlike the game, shop stock never limits it.
		int amount = price == 0 ? 5 : Math.min(5, coins.getQuantity() / price);
		coins.setQuantity(coins.getQuantity() - amount * price);
		if (coins.getQuantity() == 0)
		{
			client.inventory.remove(coins);
		}
		client.addToInventory(id, amount);
	}
}
