// Stand-in for the game client (not the real client): only the members this plug-in calls.
package net.unethicalite.api.items;

import java.util.List;
import net.runelite.api.Client;
import net.runelite.api.GrandExchangeOffer;
import net.runelite.api.Item;
import net.runelite.api.GrandExchangeState;
import net.unethicalite.api.entities.Players;
import net.unethicalite.client.Static;

/** Offers fill at once at the offered price, paid from the coins carried; what they bring waits to be collected. */
public class GrandExchange
{
	private static final int COINS = 995;

	private static GrandExchangeState ge()
	{
		return Static.getClient().exchange;
	}

	public static boolean isOpen()
	{
		return ge().open;
	}

	/** Opens at the exchange only; the bank closes. */
	public static boolean open()
	{
		if (GrandExchangeState.AREA.contains(Players.getLocal().getWorldLocation()))
		{
			Static.getClient().bankOpen = false;
			ge().open = true;
		}
		return ge().open;
	}

	public static boolean isBuying()
	{
		return ge().open && ge().buying;
	}

	public static boolean isSelling()
	{
		return ge().open && ge().selling;
	}

	public static boolean isSearchingItem()
	{
		return ge().open && ge().searching;
	}

	public static void createBuyOffer()
	{
		if (ge().open)
		{
			setUp(true, false, -1);
		}
	}

	public static void openItemSearch()
	{
		ge().searching = ge().buying;
	}

	/** Chooses the item to buy; the price starts at its guide price. */
	public static void setItem(int id)
	{
		if (ge().buying)
		{
			ge().searching = false;
			ge().itemId = id;
			ge().quantity = 1;
			ge().price = getGuidePrice();
		}
	}

	/** Starts selling an item carried, at its guide price. */
	public static void sell(int id)
	{
		if (ge().open && Inventory.contains(id))
		{
			setUp(false, true, id);
			ge().quantity = Inventory.getCount(id);
			ge().price = getGuidePrice();
		}
	}

	private static void setUp(boolean buying, boolean selling, int id)
	{
		ge().buying = buying;
		ge().selling = selling;
		ge().searching = false;
		ge().itemId = id;
		ge().quantity = 0;
		ge().price = 0;
	}

	public static int getItemId()
	{
		return ge().buying || ge().selling ? ge().itemId : -1;
	}

	public static int getQuantity()
	{
		return ge().quantity;
	}

	public static void setQuantity(int quantity)
	{
		ge().quantity = quantity;
	}

	public static int getPrice()
	{
		return ge().buying || ge().selling ? ge().price : -1;
	}

	public static void setPrice(int price)
	{
		ge().price = price;
	}

	public static int getGuidePrice()
	{
		return ge().guidePrices.getOrDefault(ge().itemId, 0);
	}

	/** Places the offer set up: a buy needs the coins for all of it, a sale gives up the items. */
	public static boolean confirm()
	{
		Client client = Static.getClient();
		GrandExchangeState ge = ge();
		if (ge.itemId == -1 || ge.quantity < 1 || !(ge.buying || ge.selling))
		{
			return false;
		}
		long total = (long) ge.quantity * ge.price;
		if (ge.buying)
		{
			if (Inventory.getCount(COINS) < total)
			{
				return false;
			}
			take(client, COINS, (int) total);
			ge.toCollect.merge(ge.itemId, ge.quantity, Integer::sum);
		}
		else
		{
			take(client, ge.itemId, ge.quantity);
			ge.toCollect.merge(COINS, (int) total, Integer::sum);
		}
		// Unlike the game, no limit on open offer slots is kept here.
		ge.offers.add(new GrandExchangeOffer(ge.itemId, ge.quantity, ge.price, ge.buying));
		setUp(false, false, -1);
		return true;
	}

	private static void take(Client client, int id, int amount)
	{
		for (Item item : Inventory.getAll(id))
		{
			int used = Math.min(amount, item.getQuantity());
			item.setQuantity(item.getQuantity() - used);
			if (item.getQuantity() == 0)
			{
				client.inventory.remove(item);
			}
			amount -= used;
		}
	}

	public static List<GrandExchangeOffer> getOffers()
	{
		return List.copyOf(ge().offers);
	}

	/** Takes an offer back; its items have been bought already here, so it only leaves the list. */
	public static void abortOffer(int itemId)
	{
		ge().offers.removeIf(o -> o.getItemId() == itemId);
	}

	public static boolean canCollect()
	{
		return ge().open && !ge().toCollect.isEmpty();
	}

	/** Collects to the inventory; more than one of an item that does not stack comes noted. */
	public static void collect()
	{
		Client client = Static.getClient();
		if (!canCollect())
		{
			return;
		}
		ge().toCollect.forEach((id, quantity) ->
		{
			int into = id;
			if (!client.isStackable(id) && quantity > 1)
			{
				into = client.note(id);
			}
			client.addToInventory(into, quantity);
		});
		ge().toCollect.clear();
		ge().offers.clear();
	}
}
