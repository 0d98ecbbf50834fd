/*
 * Runs BankingTask's bank visit from a tile beside a booth, with farming 1 and varp 273 at 110,
 * then its path that queues purchases when the bank stock runs short. Items are counted by id in
 * the world's inventory list.
 */
package script.shaman.bank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import gg.normetro.account.AccBuilderShamans;

import java.util.List;

import net.runelite.api.Client;
import net.runelite.api.Skill;
import net.unethicalite.api.items.Inventory;

import org.junit.Test;

public class BankingTaskTest
{
	private AccBuilderShamans plugin;

	private Client load(String... own) throws Exception
	{
		plugin = PluginWorld.start(List.of("skill FARMING 1", "varp 273 110", "stackable 995 8007", "tile 3270 3166 0",
			"object 10355 3268 3167 0 Bank booth | Bank"), own);
		return PluginWorld.world();
	}

	@Test(timeout = 30000)
	public void afterThePrinceTakesTeleportsStaminasAndARingAndLeavesAt34Farming() throws Exception
	{
		Client world = load("inventory 995 100 Coins", "bank 8007 20 Varrock teleport", "bank 12625 30 Stamina potion(4)",
			"bank 2552 1 Ring of dueling(8) | Wear");

		assertEquals(100, plugin.runLoop());
		// Item 8007 is stackable, so its quantities are summed across entries; stamina potions
		// take one slot each and are counted as 23 slots.
		assertEquals(10, world.inventory.stream().filter(i -> i.getId() == 8007).mapToInt(i -> i.getQuantity()).sum());
		assertEquals(23, world.inventory.stream().filter(i -> i.getId() == 12625).count());
		assertEquals(1, world.inventory.stream().filter(i -> i.getId() == 2552).count());

		// At 34 farming with an empty inventory, the next pass takes no Varrock teleports.
		world.levels.put(Skill.FARMING, 34);
		world.inventory.clear();
		plugin.runLoop();
		assertEquals(0, Inventory.getCount(8007));
	}

	@Test(timeout = 30000)
	public void fewStaminasLeftQueuesTheShortItems() throws Exception
	{
		load("bank 8007 20 Varrock teleport", "bank 12625 5 Stamina potion(4)", "bank 2552 1 Ring of dueling(8)",
			"bank 11978 1 Amulet of glory(6)");

		plugin.runLoop();

		// With only 5 stamina potions banked, they alone are queued, at 60; the teleports, ring
		// and glory it already holds are not.
		assertEquals(List.of("12625x60@14000"), PluginWorld.windows(BankingTask.bankRequests));
		assertTrue(BankingTask.ready);
		// Both are static, so they are reset here to keep this queue out of other tests.
		BankingTask.bankRequests.clear();
		BankingTask.ready = false;
	}
}
