/*
 * Drives the plug-in loop in a scripted world that has a bank booth and treats items 995 and 8008
 * as stackable. It checks the ingredient bank visit, the walk that follows, a single milestone
 * report and the queue built from an empty bank. Each test builds its world through load, which
 * keeps the plug-in in a field for later runLoop calls.
 */
package script.shaman.bank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import gg.normetro.account.AccBuilderShamans;

import java.util.List;
import java.util.stream.Collectors;

import net.runelite.api.Client;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.entities.Players;

import org.junit.Test;

public class BankSetupTaskTest
{
	private AccBuilderShamans plugin;

	private Client load(String... own) throws Exception
	{
		// The shared lines set varp 29 to 0 and put the player on plane 2 next to the booth, so
		// every test starts at the bank.
		plugin = PluginWorld.start(List.of("varp 29 0", "stackable 995 8008", "tile 3208 3218 2",
			"object 18491 3208 3220 2 Bank booth | Bank"), own);
		return PluginWorld.world();
	}

	@Test(timeout = 30000)
	public void takesTheIngredientsToTheCookReportsOnceAndLeavesOnceTheQuestIsDone() throws Exception
	{
		Client world = load("inventory 995 100 Coins", "bank 1933 2 Pot of flour", "bank 1944 2 Egg", "bank 1927 2 Bucket of milk",
			"bank 8008 5 Lumbridge teleport", "npc 4626 3209 3215 0 Cook | Talk-to");

		assertEquals(100, plugin.runLoop());
		assertEquals(List.of(1933, 1944, 1927, 8008), world.inventory.stream().map(i -> i.getId()).collect(Collectors.toList()));
		assertEquals(new WorldPoint(3207, 3214, 0), Players.getLocal().getWorldLocation());
		// A second pass, with the player already standing by the Cook, must add exactly one
		// milestone.
		plugin.runLoop();
		assertEquals(1, Tracker.milestones.size());

		// Setting varp 29 to 2 and emptying the inventory checks that the next pass no longer
		// withdraws the flour.
		world.varps.put(29, 2);
		world.inventory.clear();
		plugin.runLoop();
		assertEquals(0, world.inventory.stream().filter(i -> i.getId() == 1933).count());
	}

	@Test(timeout = 30000)
	public void emptyBankQueuesTheIngredientsAndTravelItems() throws Exception
	{
		load();

		plugin.runLoop();

		assertEquals(List.of("1927x1@5000", "1944x1@5000", "1933x1@5000", "8008x10@2000", "11980x5@25000", "8007x40@1900"),
			PluginWorld.windows(BankSetupTask.bankRequirements));
		assertTrue(BankSetupTask.active);
		// bankRequirements and active are static, so they are cleared here; otherwise this queue
		// would carry into later tests in the same JVM.
		BankSetupTask.bankRequirements.clear();
		BankSetupTask.active = false;
	}
}
