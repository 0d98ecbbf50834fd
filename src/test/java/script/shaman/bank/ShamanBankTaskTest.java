package script.shaman.bank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import gg.normetro.account.AccBuilderShamans;

import java.util.List;

import net.runelite.api.Client;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.items.Inventory;

import org.junit.Test;

/** ShamanBankTask: the quest by varp 226 (varp 160 done), started from the plug-in's loop. */
public class ShamanBankTaskTest
{
	private Client world;
	private AccBuilderShamans plugin;

	private void start(String... own) throws Exception
	{
		// Hitpoints and run energy are the same for every test here.
		plugin = PluginWorld.start(List.of("skill HITPOINTS 30", "boosted HITPOINTS 30", "run 100"), own);
		world = PluginWorld.world();
	}

	@Test(timeout = 30000)
	public void withoutTheKeyWalksToTheHouseEntranceAndLeavesTheLoopWhenDone() throws Exception
	{
		start("varp 226 1", "tile 3222 3218 0");
		plugin.runLoop();
		assertEquals(new WorldPoint(2899, 3473, 0), Players.getLocal().getWorldLocation());

		// With 226 at 7 and the player moved away, a task still running would head back to the
		// house entrance.
		world.varps.put(226, 7);
		Players.getLocal().setWorldLocation(new WorldPoint(3222, 3218, 0));
		plugin.runLoop();
		assertNotEquals(new WorldPoint(2899, 3473, 0), Players.getLocal().getWorldLocation());
	}

	/** In the fourth route zone the player goes on to the route's end while the witch is in the fourth NPC zone. */
	@Test(timeout = 30000)
	public void fourthRouteStepWaitsForTheWitchInTheFourthZone() throws Exception
	{
		start("varp 226 3", "tile 2919 3466 0", "npc 3995 2920 3462 0 Witch | Talk-to");
		plugin.runLoop();

		assertEquals(new WorldPoint(2911, 3469, 0), Players.getLocal().getWorldLocation());
	}

	/** Below 9 magic a water strike, from 9 an earth strike; fire strike needs a hidden name, so earth stays. */
	@Test(timeout = 30000)
	public void strikeSpellFollowsTheMagicLevel() throws Exception
	{
		// Each row holds a magic level and the id of the rune the cast should spend.
		int[][] levelAndSpentRunes = {{5, 555}, {10, 557}, {20, 557}};
		for (int[] row : levelAndSpentRunes)
		{
			// Each row loads a fresh world, so every rune starts at 10.
			start("varp 226 3", "tile 2936 3459 0", "skill MAGIC " + row[0], "boosted MAGIC " + row[0],
				"inventory 2411 1 Shed key", "stackable 554 555 556 557 558", "inventory 554 10 Fire rune",
				"inventory 555 10 Water rune", "inventory 556 10 Air rune", "inventory 557 10 Earth rune",
				"inventory 558 10 Mind rune", "npc 3996 2938 3460 0 Witch's experiment | Attack");
			plugin.runLoop();

			assertEquals(world.npcs.get(0), Players.getLocal().getInteracting());
			// Earth is spent two at a time and water one, leaving 8 or 9.
			assertEquals(10 - (row[1] == 557 ? 2 : 1), Inventory.getCount(row[1]));
			// The other strike rune and fire both stay at 10.
			assertEquals(10, Inventory.getCount(row[1] == 557 ? 555 : 557));
			assertEquals(10, Inventory.getCount(554));
		}
	}
}
