// Stand-in for the game client (not the real client): only the members this plug-in calls.
package net.runelite.api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.runelite.api.coords.WorldArea;

/** The exchange's side of the game state; GrandExchange reads and changes it. */
public class GrandExchangeState
{
	public static final WorldArea AREA = new WorldArea(3140, 3468, 50, 50, 0);

	public final Map<Integer, Integer> guidePrices = new HashMap<>();
	public final List<GrandExchangeOffer> offers = new ArrayList<>();
	/** Filled offers' items and coins, waiting to be collected. */
	public final Map<Integer, Integer> toCollect = new HashMap<>();
	public boolean open;
	public boolean buying;
	public boolean selling;
	public boolean searching;
	public int itemId = -1;
	public int quantity;
	public int price;
}
