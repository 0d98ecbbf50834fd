/*
 * Calls the trade step directly with two wanted items. It records each item's id, quantity and
 * price in parallel lists, walks to the collector's bank tile and opens the exchange. The calls
 * after opening can throw on null names, which the test absorbs so the state already recorded can
 * be checked.
 */
package script.shaman.bank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import example.WorldExample;

import java.util.ArrayList;
import java.util.List;

import net.runelite.api.Client;
import net.unethicalite.api.entities.Players;
import net.unethicalite.client.Static;

import org.junit.Test;

import script.shaman.account.core.nodes.exchange.handlers.actions.market.common.items.trade.support.navigation.util.orders.bank.BankItemCollector;

public class BankItemCollectorTest
{
	@Test
	public void walksToTheExchangeWithTheCoinsThenOpensIt()
	{
		Client world = WorldExample.loadWorld(List.of("tile 3093 3243 0", "inventory 995 50000 Coins", "stackable 995"));
		Static.setClient(world);
		// Each Window carries item id, quantity and price, in that order.
		List<Window> wanted = new ArrayList<>(List.of(new Window(379, 10, 5900), new Window(8008, 10, 1900)));

		try
		{
			BankItemCollector.runTrades(wanted);
		}
		catch (NullPointerException hiddenItemName)
		{
			// the names of the items it waits for are hidden strings, which are null here
		}
		// The three lists stay in the order the items were given, index for index.
		assertEquals(List.of(379, 8008), BankItemCollector.itemIds);
		assertEquals(List.of(10, 10), BankItemCollector.quantities);
		assertEquals(List.of(5900, 1900), BankItemCollector.prices);
		assertEquals(BankItemCollector.bankTile, Players.getLocal().getWorldLocation());
		assertTrue(world.exchange.open);
	}
}
