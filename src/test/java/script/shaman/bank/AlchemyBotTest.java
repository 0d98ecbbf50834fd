/*
 * Tests the alchemy task at magic 55. From a bank with runes and unnoted bows, it withdraws, alchs
 * once and walks off. At 99 it does nothing further. An empty bank queues seven orders.
 */
package script.shaman.bank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import gg.normetro.account.AccBuilderShamans;

import java.util.List;

import net.runelite.api.Client;
import net.runelite.api.Skill;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Inventory;

import org.junit.Before;
import org.junit.Test;

/** Magic 55 and up: below it the loop runs MagicBankTask and MagicTrainer, which stand before AlchemyBot. */
public class AlchemyBotTest
{
	private AccBuilderShamans plugin;

	private Client load(String... lines) throws Exception
	{
		// Every test starts at this tile beside the exchange booth. Coins and the listed runes are
		// marked stackable so their counts add up in one slot.
		plugin = PluginWorld.start(List.of("tile 3164 3490 0", "stackable 995 554 555 556 557 561 563",
			"object 10060 3165 3489 0 Grand Exchange booth | Bank, Collect"), lines);
		return PluginWorld.world();
	}

	@Before
	public void reset()
	{
		// The running flag and order list are static, so each test clears what the previous one
		// left behind.
		AlchemyBot.running = false;
		AlchemyBot.plan.clear();
	}

	@Test(timeout = 30000)
	public void bankVisitTakesNaturesAndNotedBowsThenAlchsOneAndLeavesAtNinetyNine() throws Exception
	{
		// The price of item 63 is set to 683, which is the coin count one alch must produce.
		Client world = load("skill MAGIC 55", "equipment 1387 1 Staff of fire | Wield", "price 63 683",
			"bank 561 100 Nature rune", "bank 62 50 Maple longbow (u)");

		plugin.runLoop();

		// 100 nature runes less one cast leaves 99. The 50 bank bows arrive noted as item 63, one
		// is alched leaving 49, and it pays 683.
		assertEquals(List.of(99, 49, 683), List.of(Inventory.getCount(561), Inventory.getCount(63), Inventory.getCount(995)));
		assertEquals(0, Bank.getCount(62));
		assertEquals(3487, Players.getLocal().getWorldLocation().getY());

		world.levels.put(Skill.MAGIC, 99);
		plugin.runLoop();
		// Counting bank and inventory together shows no further alch at 99: coins stay at 683.
		assertEquals(683, Inventory.getCount(995) + Bank.getCount(995));
	}

	@Test(timeout = 30000)
	public void suppliesTheBankLacksAreQueuedForTheExchange() throws Exception
	{
		load("skill MAGIC 55");

		plugin.runLoop();

		assertTrue(AlchemyBot.running);
		// Each order reads as item, quantity and price.
		assertEquals(List.of("561 3000 120", "62 3000 150", "1387 1 15000", "379 100 320", "11980 5 25000", "8007 10 900",
			"8009 10 900"), PluginWorld.orders(AlchemyBot.plan));
	}
}
