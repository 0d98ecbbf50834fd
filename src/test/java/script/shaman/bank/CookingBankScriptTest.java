/*
 * Tests CookingBankScript's bank visit at a booth on plane 2, the raw fish it queues according to
 * the cooking level, and that a bank which never opens leaves both its queue and its flag
 * untouched.
 */
package script.shaman.bank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import gg.normetro.account.AccBuilderShamans;

import java.util.List;

import net.runelite.api.Client;
import net.runelite.api.Skill;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.items.Inventory;

import org.junit.Test;

public class CookingBankScriptTest
{
	private AccBuilderShamans plugin;

	private Client load(String... own) throws Exception
	{
		plugin = PluginWorld.start(List.of("tile 3208 3218 2", "object 18491 3208 3220 2 Bank booth | Bank"), own);
		return PluginWorld.world();
	}

	@Test(timeout = 30000)
	public void farFromTheRangeTakesARingAndRawShrimpsThenWalksThereAndLeavesAt99() throws Exception
	{
		Client world = load("skill COOKING 5", "inventory 995 100 Coins", "bank 2552 2 Ring of dueling(8) | Wear", "bank 317 100 Raw shrimps");

		assertEquals(100, plugin.runLoop());
		assertEquals(2552, world.inventory.get(0).getId());
		// The ring takes the first slot and 27 shrimps take the rest, 28 slots in all, so the 100
		// coins must have been deposited.
		assertEquals(27, world.inventory.stream().filter(i -> i.getId() == 317).count());
		assertEquals(CookingBankScript.cookingSpot, Players.getLocal().getWorldLocation());

		// At 99 cooking with an empty inventory, the next pass withdraws no shrimps.
		world.levels.put(Skill.COOKING, 99);
		world.inventory.clear();
		plugin.runLoop();
		assertEquals(0, Inventory.getCount(317));
	}

	@Test(timeout = 30000)
	public void cookingLevelChoosesTheFishToBuy() throws Exception
	{
		for (int level : new int[]{20, 30})
		{
			// Each level gets a fresh world: level 20 expects item 335 first in the queue and
			// level 30 expects item 359, while the other entries stay the same.
			load("skill COOKING " + level);

			plugin.runLoop();

			assertEquals(List.of(level < 30 ? "335x500@200" : "359x500@200", "2552x20@2000", "11980x5@25000", "8007x40@900"),
				PluginWorld.windows(CookingBankScript.tasks));
			assertTrue(CookingBankScript.collectingItems);
			// The static queue and flag are reset inside the loop; otherwise the second level
			// would see the first level's entries.
			CookingBankScript.tasks.clear();
			CookingBankScript.collectingItems = false;
		}
	}

	@Test(timeout = 30000)
	public void aBankThatDoesNotOpenQueuesNothing() throws Exception
	{
		// in the bank's area, but no booth: the bank stays closed
		plugin = PluginWorld.start(List.of("tile 3208 3218 2"), "skill COOKING 5");

		plugin.runLoop();

		assertTrue(CookingBankScript.tasks.isEmpty());
		assertFalse(CookingBankScript.collectingItems);
	}
}
