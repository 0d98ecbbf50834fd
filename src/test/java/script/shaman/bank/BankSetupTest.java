/*
 * Runs the plug-in loop through the stages of BankSetup's chain in worlds with 40 hitpoints and
 * 100 run energy. The tests cover the kit bank visit and walk, the empty-bank queue followed by
 * trading, the gate walk and the chalice step. The plug-in and the world are kept in fields so
 * each test can act on the world between passes.
 */
package script.shaman.bank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import gg.normetro.account.AccBuilderShamans;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.runelite.api.Client;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.items.Inventory;

import org.junit.Before;
import org.junit.Test;

/** BankSetup: the quest chain by varp 65, started from the plug-in's loop. */
public class BankSetupTest
{
	private Client world;
	private AccBuilderShamans plugin;

	/**
	 * Merges the shared lines with each test's own, then stores both the plug-in and its world for
	 * the asserts.
	 */
	private void start(String... own) throws Exception
	{
		plugin = PluginWorld.start(List.of("skill HITPOINTS 40", "boosted HITPOINTS 40", "run 100"), own);
		world = PluginWorld.world();
	}

	@Before
	public void notTrading()
	{
		// running and items are static, so without this reset a queue left by the empty-bank test
		// would reach the next test.
		BankSetup.running = false;
		BankSetup.items.clear();
	}

	@Test
	public void firstStageBanksForTheKitThenWalksToTheQuestStartAndLeavesTheLoopWhenDone() throws Exception
	{
		start("varp 65 0", "tile 3100 3500 0", "inventory 1351 1 Bronze axe", "equipment 1381 1 Staff of air",
			"bank 555 100 Water rune", "bank 556 100 Air rune", "bank 557 100 Earth rune", "bank 954 2 Rope",
			"bank 385 30 Shark", "bank 3853 1 Games necklace(8)", "bank 2552 1 Ring of dueling(8)",
			"bank 12625 3 Stamina potion(4)", "object 10355 3092 3489 0 Bank booth | Bank");
		plugin.runLoop();

		// rope, games necklace, ring of dueling, the stamina potions and 18 sharks; nothing else
		assertEquals(List.of(1, 1, 1, 3, 18), Stream.of(954, 3853, 2552, 12625, 385).map(id -> Inventory.getCount(id))
			.collect(Collectors.toList()));
		// 1 + 1 + 1 + 3 + 18 = 24 slots, which is the whole inventory, so the bronze axe it
		// started with must have been deposited.
		assertEquals(24, world.inventory.size());
		// The worn staff of air is taken off, and the next assert finds it in the bank.
		assertTrue(world.equipment.isEmpty());
		assertEquals(1, world.bank.stream().filter(i -> i.getId() == 1381).count());
		assertFalse(world.bankOpen);
		// In the same pass, after the bank closes, the player walks on to 2521, 3496.
		assertEquals(new WorldPoint(2521, 3496, 0), Players.getLocal().getWorldLocation());

		// Raising varp 65 to 10 and moving the player away checks that the next pass no longer
		// heads for the quest start.
		world.varps.put(65, 10);
		Players.getLocal().setWorldLocation(new WorldPoint(3100, 3500, 0));
		plugin.runLoop();
		assertNotEquals(new WorldPoint(2521, 3496, 0), Players.getLocal().getWorldLocation());
	}

	@Test
	public void emptyBankQueuesTheKitForTheExchangeAndTradingStartsNextPass() throws Exception
	{
		start("varp 65 0", "tile 3093 3490 0", "object 10355 3092 3489 0 Bank booth | Bank");
		plugin.runLoop();

		assertTrue(BankSetup.running);
		// The expected list holds 555 twice, so the queue keeps repeated item ids in the order
		// they were added; the stamina price comes from GameConstants.lowValue.
		assertEquals(List.of("385x30@3000", "12625x5@" + GameConstants.lowValue, "555x1000@10", "556x1000@10",
			"557x1000@10", "555x1000@10", "3853x5@3000", "2552x10@2000", "954x5@15000", "11980x18@17000", "8007x40@1300"),
			PluginWorld.windows(BankSetup.items));

		// On the pass after queuing, with running set, the player moves to 3165, 3486 instead of
		// banking again.
		plugin.runLoop();
		assertEquals(new WorldPoint(3165, 3486, 0), Players.getLocal().getWorldLocation());
	}

	@Test
	public void thirdStageWalksThroughTheGateAndAlongThePathToTheLadder() throws Exception
	{
		start("varp 65 3", "tile 3222 3218 0");
		plugin.runLoop();

		assertEquals(new WorldPoint(2534, 3155, 0), Players.getLocal().getWorldLocation());
	}

	@Test
	public void eighthStageUsesTheUrnOnTheChaliceAndReportsOnce() throws Exception
	{
		start("varp 65 8", "tile 2603 9911 0", "inventory 296 1 Glarial's urn", "object 2014 2604 9911 0 Chalice");
		plugin.runLoop();
		plugin.runLoop();

		// The urn is used on both passes, yet only one milestone is recorded, so a repeated use
		// does not report twice.
		String used = "use 296 on " + world.objects.get(0);
		assertEquals(List.of(used, used),
			world.actionLog.stream().filter(a -> a.startsWith("use")).collect(Collectors.toList()));
		assertEquals(1, Tracker.milestones.size());
	}
}
