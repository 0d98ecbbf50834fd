/*
 * Checks the agility route's bank visit at three states. With a full bank below level 30, it
 * equips the ring, takes part of each stack and walks to the course tile. With a bank holding only
 * sharks, it queues every missing item in a fixed order. At level 30 the loop passes over the
 * route entirely.
 */
package script.shaman.bank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;

import org.junit.Before;
import org.junit.Test;

public class AgilityBankRouteTest
{
	/**
	 * A bank holding every item the route takes. The first line marks the teleport tabs as
	 * stackable so each occupies one inventory slot.
	 */
	private static final String[] FULL_BANK = {
		"stackable 8007 8008 8009 8010 19619",
		"bank 8007 20 Varrock teleport | Break", "bank 8008 20 Lumbridge teleport | Break",
		"bank 8009 20 Falador teleport | Break", "bank 8010 20 Camelot teleport | Break",
		"bank 19619 20 Houses teleport | Break", "bank 3853 1 Games necklace(8) | Wear",
		"bank 11980 1 Ring of wealth (5) | Wear", "bank 12625 10 Stamina potion(4) | Drink",
		"bank 385 30 Shark | Eat", "bank 21146 1 Forestry kit | View"};

	@Before
	public void reset()
	{
		// These statics outlive a single test, so they are reset to stop a queue left by one test
		// from reaching the next.
		AgilityBankRoute.running = false;
		AgilityBankRoute.requirements.clear();
	}

	@Test
	public void belowThirtyTakesTheKitFromTheBankAndWalksToTheGnomeCourse() throws Exception
	{
		PluginWorld.startAtBank(FULL_BANK, "skill AGILITY 1").runLoop();

		assertTrue(Equipment.contains(11980));
		assertEquals(10, Inventory.getCount(8009));
		// The route takes part of each stack rather than all of it: 15 of the 30 sharks, and
		// below, 5 of the 10 stamina potions and 10 of the 20 Falador teleports.
		assertEquals(15, Inventory.getCount(385));
		assertEquals(5, Inventory.getCount(12625));
		assertTrue(Inventory.contains(3853) && Inventory.contains(21146));
		assertEquals(new WorldPoint(2474, 3437, 0), Players.getLocal().getWorldLocation());
	}

	@Test
	public void aBankLackingTheKitQueuesEveryMissingItemForTheExchange() throws Exception
	{
		// A bank holding only 5 sharks lacks everything else, so the route queues items instead of
		// walking.
		PluginWorld.startAtBank(new String[]{"bank 385 5 Shark | Eat"}, "skill AGILITY 1").runLoop();

		assertTrue(AgilityBankRoute.running);
		assertEquals(List.of(3853, 11980, 21146, 8007, 8010, 8009, 8008, 385, 19619, 11978, 12625),
			AgilityBankRoute.requirements.stream().map(Window::getItemId).collect(Collectors.toList()));
		// Index 7 is item 385, the shark, queued at 60 even though 5 are already in the bank.
		assertEquals(60, AgilityBankRoute.requirements.get(7).getQuantity());
	}

	@Test
	public void atThirtyTheLoopPassesOverTheRoute() throws Exception
	{
		// With nothing withdrawn and nothing queued, the route did not run at level 30.
		PluginWorld.startAtBank(FULL_BANK, "skill AGILITY 30").runLoop();

		assertEquals(0, Inventory.getCount(8009));
		assertTrue(AgilityBankRoute.requirements.isEmpty());
	}
}
