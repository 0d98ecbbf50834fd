/*
 * Tests the route script. At varp 32 = 0 the bank visit withdraws the route items. At 3 the script
 * does nothing more. An empty bank queues seven orders. At stage 1 fish food is used on the
 * poison.
 */
package script.shaman.bank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import gg.normetro.account.AccBuilderShamans;

import java.util.List;

import net.runelite.api.Client;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.items.Inventory;

import org.junit.Before;
import org.junit.Test;

public class BankRouteScriptTest
{
	private AccBuilderShamans plugin;

	private Client load(String... lines) throws Exception
	{
		// Both teleport tabs are stackable, so each count fits in one slot.
		plugin = PluginWorld.start(List.of("tile 3094 3243 0", "stackable 8007 19615",
			"object 10355 3091 3245 0 Bank booth | Bank, Collect"), lines);
		return PluginWorld.world();
	}

	@Before
	public void reset()
	{
		// Static state is cleared so a plan from one test cannot carry into the next.
		BankRouteScript.planReady = false;
		BankRouteScript.pendingRules.clear();
	}

	@Test
	public void bankVisitWithdrawsTheRouteItemsThenWalksToTheManorAndLeavesOnceDone() throws Exception
	{
		Client world = load("varp 32 0", "bank 8007 20 Varrock teleport | Break", "bank 19615 10 Ardougne teleport | Break",
			"bank 952 1 Spade", "bank 272 1 Fish food", "bank 273 1 Poison", "bank 12625 2 Stamina potion(4) | Drink",
			"bank 379 10 Lobster | Eat");

		plugin.runLoop();

		// Amounts are partial where the bank holds more: 10 of 20 Varrock teleports, 1 of 2
		// stamina potions, 5 of 10 lobsters.
		assertEquals(List.of(10, 10, 1, 1, 1, 1, 5), List.of(Inventory.getCount(8007), Inventory.getCount(19615),
			Inventory.getCount(952), Inventory.getCount(272), Inventory.getCount(273), Inventory.getCount(12625),
			Inventory.getCount(379)));
		assertEquals(BankRouteScript.bankTile, Players.getLocal().getWorldLocation());

		world.varps.put(32, 3);
		// Clearing the inventory first means any withdrawal at varp 3 would show.
		world.inventory.clear();
		plugin.runLoop();
		assertTrue(world.inventory.isEmpty());
	}

	@Test
	public void itemsTheBankLacksAreQueuedForTheExchange() throws Exception
	{
		load("varp 32 0");

		plugin.runLoop();

		assertTrue(BankRouteScript.planReady);
		// Orders read as item, quantity and price. Fish food 272 is not among them.
		assertEquals(List.of("19615 10 9220", "952 1 9220", "273 1 9220", "11980 5 25000", "12625 4 " + GameConstants.lowValue,
			"379 10 300", "8007 40 1300"), PluginWorld.orders(BankRouteScript.pendingRules));
	}

	@Test
	public void stageOneUsesTheFishFoodOnThePoison() throws Exception
	{
		Client world = load("varp 32 1", "inventory 272 1 Fish food", "inventory 273 1 Poison");

		plugin.runLoop();

		// The first action logged must be item 272 used on the first poison in the inventory.
		assertEquals("use 272 on " + Inventory.getFirst(273), world.actionLog.get(0));
	}
}
