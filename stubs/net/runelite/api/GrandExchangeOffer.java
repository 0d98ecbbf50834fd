// Stand-in for the game client (not the real client): only the members this plug-in calls.
package net.runelite.api;

/** A placed offer: bought items wait in it until collected. */
public class GrandExchangeOffer
{
	private final int itemId;
	private final int totalQuantity;
	private final int price;
	private final boolean buying;

	public GrandExchangeOffer(int itemId, int totalQuantity, int price, boolean buying)
	{
		this.itemId = itemId;
		this.totalQuantity = totalQuantity;
		this.price = price;
		this.buying = buying;
	}

	public int getItemId()
	{
		return itemId;
	}

	public int getTotalQuantity()
	{
		return totalQuantity;
	}

	public int getPrice()
	{
		return price;
	}

	public boolean isBuying()
	{
		return buying;
	}
}
