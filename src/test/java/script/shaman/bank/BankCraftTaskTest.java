/*
 * Tests the crafting task. The bank visit takes the pipe and 27 glass, banks the coins, closes the
 * bank and uses the pipe on the glass. Nothing happens at 99. An empty bank queues four orders.
 * From level 4 the second item on the make menu is chosen.
 */
package script.shaman.bank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import gg.normetro.account.AccBuilderShamans;

import java.util.List;

import net.runelite.api.Client;
import net.runelite.api.Skill;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Inventory;

import org.junit.Before;
import org.junit.Test;

public class BankCraftTaskTest
{
	private AccBuilderShamans plugin;

	private Client load(String... lines) throws Exception
	{
		// Coins are stackable. The booth offers Collect as well as Bank.
		plugin = PluginWorld.start(List.of("tile 3094 3243 0", "stackable 995",
			"object 10355 3091 3245 0 Bank booth | Bank, Collect"), lines);
		return PluginWorld.world();
	}

	@Before
	public void reset()
	{
		// Static state is cleared so each test's order list starts empty.
		BankCraftTask.running = false;
		BankCraftTask.missingItems.clear();
	}

	@Test
	public void bankVisitTakesPipeAndGlassThenBlowsAndLeavesAtNinetyNine() throws Exception
	{
		Client world = load("skill CRAFTING 1", "inventory 995 500 Coins", "bank 1775 100 Molten glass",
			"bank 1785 1 Glassblowing pipe");

		plugin.runLoop();

		// 27 glass and the one pipe fill 28 slots. The 500 coins go back to the bank, which is why
		// it shows 73 glass and 500 coins.
		assertEquals(List.of(1, 27, 0), List.of(Inventory.getCount(1785), Inventory.getCount(1775), Inventory.getCount(995)));
		assertEquals(List.of(73, 500), List.of(Bank.getCount(1775), Bank.getCount(995)));
		assertFalse(Bank.isOpen());
		// The last action must be the pipe used on the first glass, which happens after the bank
		// closes.
		assertEquals("use 1785 on " + Inventory.getFirst(1775), world.actionLog.get(world.actionLog.size() - 1));

		world.levels.put(Skill.CRAFTING, 99);
		// Clearing the log first means any action taken at 99 would show.
		world.actionLog.clear();
		plugin.runLoop();
		assertTrue(world.actionLog.isEmpty());
	}

	@Test
	public void materialsTheBankLacksAreQueuedForTheExchange() throws Exception
	{
		load("skill CRAFTING 1");

		plugin.runLoop();

		assertTrue(BankCraftTask.running);
		// Orders read as item, quantity and price.
		assertEquals(List.of("1775 1850 110", "1785 1 5610", "11980 5 25000", "8007 40 900"),
			PluginWorld.orders(BankCraftTask.missingItems));
	}

	@Test
	public void fromLevelFourThePipeOnTheGlassOpensTheChoicesAndTheSecondIsMade() throws Exception
	{
		Client world = load("skill CRAFTING 4", "inventory 1785 1 Glassblowing pipe", "inventory 1775 5 Molten glass",
			"makes 1785 1775 | Beer glass, Candle lantern, Oil lamp");

		plugin.runLoop();

		// The make list reads Beer glass, Candle lantern, Oil lamp, and the second entry is the
		// one made.
		assertEquals(List.of("make Candle lantern"), world.actionLog);
	}
}
