/*
 * Follows KourendQuestTask through the plug-in loop, starting from a tile beside a booth with 20
 * hitpoints and a bank holding teleports, feathers, stamina potions and lobsters. The first test
 * checks the supply visit, the walk picked from the step varbits and that no walk follows once
 * varbit 5619 has reached 9; the second checks that X Marks the Spot runs first.
 */
package script.shaman.bank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertFalse;

import gg.normetro.account.AccBuilderShamans;

import java.util.List;

import net.runelite.api.Client;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.entities.Players;

import org.junit.Test;

public class KourendQuestTaskTest
{
	/**
	 * Takes a list and turns it into the array PluginWorld.start expects, appending each test's
	 * lines after the shared ones.
	 */
	private static AccBuilderShamans start(List<String> own) throws Exception
	{
		return PluginWorld.start(List.of(
			"tile 3093 3243 0",
			"skill HITPOINTS 20",
			"boosted HITPOINTS 20",
			"varbit 5619 0",
			"stackable 995 8007 8009 314",
			"inventory 995 100 Coins",
			"object 10355 3091 3245 0 Bank booth | Bank",
			"bank 8007 20 Varrock teleport | Break",
			"bank 8009 20 Falador teleport | Break",
			"bank 314 50 Feather",
			"bank 12625 6 Stamina potion(4) | Drink",
			"bank 379 30 Lobster | Eat"), own.toArray(new String[0]));
	}

	/** Not started, X Marks done: a bank visit for its supplies; step varbits 5620-5624 pick the next talk; stage 9 ends it. */
	@Test(timeout = 30000)
	public void banksThenWalksToTheTalkItsStepVarbitsNameAndLeavesOnceDone() throws Exception
	{
		AccBuilderShamans plugin = start(List.of());
		Client world = net.unethicalite.client.Static.getClient();

		plugin.runLoop();
		assertFalse(KourendQuestTask.running);
		assertEquals(List.of("8007x10", "8009x10", "314x1", "12625x1", "379x1"), PluginWorld.carried(world));
		// Stamina potions and lobsters are not declared stackable, so each takes its own slot:
		// five of each are carried.
		assertEquals(5, world.inventory.stream().filter(i -> i.getId() == 12625).count());
		assertEquals(5, world.inventory.stream().filter(i -> i.getId() == 379).count());

		world.varbits.put(5619, 1);
		world.varbits.put(5620, 1);
		plugin.runLoop();
		assertEquals(new WorldPoint(1719, 3725, 0), Players.getLocal().getWorldLocation());

		// Varbit 5619 is held at 9 for one pass, then set back to 1 with the player moved away;
		// the final pass must not walk back to 1719, 3725.
		world.varbits.put(5619, 9);
		plugin.runLoop();
		world.varbits.put(5619, 1);
		Players.getLocal().setWorldLocation(new WorldPoint(3222, 3218, 0));
		plugin.runLoop();
		assertNotEquals(new WorldPoint(1719, 3725, 0), Players.getLocal().getWorldLocation());
	}

	/** While X Marks the Spot is unfinished the chain runs it first: its stage 3 sends the player to its third dig spot. */
	@Test(timeout = 30000)
	public void runsXMarksTheSpotFirst() throws Exception
	{
		// Varbit 5619 is still 0 here; only varbit 8063 at 3 and the Lumbridge start tile differ
		// from the first test.
		AccBuilderShamans plugin = start(List.of("varbit 8063 3", "tile 3222 3218 0"));

		plugin.runLoop();
		assertEquals(new WorldPoint(3203, 3212, 0), Players.getLocal().getWorldLocation());
	}
}
