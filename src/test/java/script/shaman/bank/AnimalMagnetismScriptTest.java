/*
 * Tests the ranged task's bank visit and its exchange orders. Below 30 it withdraws the bows,
 * arrows, armour and food. Once ranged is 99 it does nothing more. An empty bank's order list
 * changes with level: the bows and arrows are dropped from 30 on.
 */
package script.shaman.bank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import gg.normetro.account.AccBuilderShamans;

import java.util.List;

import net.runelite.api.Client;
import net.runelite.api.Skill;
import net.unethicalite.api.items.Inventory;

import org.junit.Before;
import org.junit.Test;

public class AnimalMagnetismScriptTest
{
	private AccBuilderShamans plugin;

	private Client load(String... lines) throws Exception
	{
		// Arrows, darts and the two teleports are stackable, so the whole withdrawn count fits in
		// one slot.
		plugin = PluginWorld.start(List.of("tile 3094 3243 0", "stackable 882 809 8009 8010",
			"object 10355 3091 3245 0 Bank booth | Bank, Collect"), lines);
		return PluginWorld.world();
	}

	@Before
	public void reset()
	{
		// Static state is cleared so the order list asserted later holds only this test's orders.
		AnimalMagnetismScript.active = false;
		AnimalMagnetismScript.bankItems.clear();
	}

	@Test
	public void bankVisitBelowThirtyTakesBowsArrowsArmourAndFoodAndLeavesOnceItsGoalHolds() throws Exception
	{
		Client world = load("skill RANGED 1", "bank 841 1 Shortbow", "bank 843 1 Oak shortbow", "bank 849 1 Willow shortbow",
			"bank 882 500 Bronze arrow", "bank 809 200 Mithril dart", "bank 1095 1 Leather chaps", "bank 1129 1 Leather body",
			"bank 1169 1 Coif", "bank 11126 1 Combat bracelet", "bank 12625 2 Stamina potion(4)", "bank 8009 20 Falador teleport",
			"bank 8010 20 Camelot teleport", "bank 379 40 Lobster");

		plugin.runLoop();

		// Stacks come out whole, as with 500 arrows and 200 darts, while teleports come out 10 of
		// 20 and stamina 1 of 2.
		assertEquals(List.of(1, 1, 1, 500, 200, 1, 1, 1, 1, 1, 10, 10), List.of(Inventory.getCount(841), Inventory.getCount(843),
			Inventory.getCount(849), Inventory.getCount(882), Inventory.getCount(809), Inventory.getCount(1095),
			Inventory.getCount(1129), Inventory.getCount(1169), Inventory.getCount(11126), Inventory.getCount(12625),
			Inventory.getCount(8009), Inventory.getCount(8010)));
		// Only 16 of the 40 lobsters are taken.
		assertEquals(16, Inventory.getCount(379));

		world.levels.put(Skill.RANGED, 99);
		// Clearing the inventory first means any withdrawal on the next loop would show up.
		world.inventory.clear();
		plugin.runLoop();
		assertTrue(world.inventory.isEmpty());
	}

	@Test
	public void belowThirtyTheBowsAndArrowsAreQueuedToo() throws Exception
	{
		load("skill RANGED 1");

		plugin.runLoop();

		assertTrue(AnimalMagnetismScript.active);
		// Orders read as item, quantity and price. The stamina price is GameConstants.lowValue,
		// not a fixed number.
		assertEquals(List.of("841 1 15000", "843 1 15000", "849 1 15000", "882 11000 9", "1169 1 6666", "1129 1 6666",
			"1095 1 6666", "11126 1 35446", "809 7000 15", "2493 1 17120", "2499 1 17120", "12625 1 " + GameConstants.lowValue,
			"379 100 320", "11980 5 25000", "8007 10 900", "8009 10 900"), PluginWorld.orders(AnimalMagnetismScript.bankItems));
	}

	@Test
	public void fromThirtyTheDartsAndArmourAreQueuedWithoutTheBows() throws Exception
	{
		load("skill RANGED 30");

		plugin.runLoop();

		// From 30 the three bows and arrow 882 are gone; the rest keep their order and amounts.
		assertEquals(List.of("1169 1 6666", "1129 1 6666", "1095 1 6666", "11126 1 35446", "809 7000 15", "2493 1 17120",
			"2499 1 17120", "12625 1 " + GameConstants.lowValue, "379 100 320", "11980 5 25000", "8007 10 900", "8009 10 900"),
			PluginWorld.orders(AnimalMagnetismScript.bankItems));
	}
}
