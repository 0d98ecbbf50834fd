package script.shaman.bank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import gg.normetro.account.AccBuilderShamans;

import java.util.List;

import net.runelite.api.Client;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.entities.Players;
import net.unethicalite.client.Static;

import org.junit.Before;
import org.junit.Test;

public class PorcineQuestTest
{
	@Before
	public void clearQueue()
	{
		// The queue and flag are static and outlive a test. Clearing them keeps one test's
		// purchases out of the next.
		PorcineQuest.collectingBank = false;
		PorcineQuest.bankItems.clear();
	}

	private static AccBuilderShamans start(List<String> own) throws Exception
	{
		return PluginWorld.start(List.of(
			"tile 3093 3243 0",
			"skill HITPOINTS 20",
			"boosted HITPOINTS 20",
			"varbit 10582 0",
			"stackable 995 8007 8008 8009",
			"inventory 995 100 Coins",
			"object 10355 3091 3245 0 Bank booth | Bank",
			"bank 8007 20 Varrock teleport | Break",
			"bank 12625 6 Stamina potion(4) | Drink",
			"bank 379 30 Lobster | Eat",
			"bank 1331 1 Adamant scimitar | Wield"), own.toArray(new String[0]));
	}

	/**
	 * Stage 0: a bank visit for the supplies (carried teleports go back under their own ids), then the walk to the notice
	 * board; stage 10: the walk to the cave; 40 ends it.
	 */
	@Test(timeout = 30000)
	public void banksWalksToTheStepItsStageNamesAndLeavesOnceDone() throws Exception
	{
		// Twenty Lumbridge teleports are carried. They go back to the bank and ten are withdrawn,
		// so the list shows 8008x10.
		AccBuilderShamans plugin = start(List.of(
			"bank 954 1 Rope",
			"inventory 8008 20 Lumbridge teleport | Break",
			"bank 11980 1 Ring of wealth (5) | Wear"));
		Client world = Static.getClient();

		plugin.runLoop();
		assertFalse(PorcineQuest.collectingBank);
		// carried lists each entry once, so a potion appears as 12625x1 however many were
		// withdrawn.
		assertEquals(List.of("954x1", "1331x1", "8007x10", "8008x10", "11980x1", "12625x1", "379x1"), PluginWorld.carried(world));
		assertEquals(new WorldPoint(3085, 3251, 0), Players.getLocal().getWorldLocation());

		world.varbits.put(10582, 10);
		plugin.runLoop();
		assertEquals(new WorldPoint(3148, 3347, 0), Players.getLocal().getWorldLocation());

		// Stage 40 ends the task. Setting 10 again afterwards and moving the player away checks
		// that it does not walk back to the cave.
		world.varbits.put(10582, 40);
		plugin.runLoop();
		world.varbits.put(10582, 10);
		Players.getLocal().setWorldLocation(new WorldPoint(3222, 3218, 0));
		plugin.runLoop();
		assertNotEquals(new WorldPoint(3148, 3347, 0), Players.getLocal().getWorldLocation());
	}

	/** A missing rope is bought, and teleports are topped up once fewer than five are banked. */
	@Test(timeout = 30000)
	public void queuesWhatTheBankLacksOrHoldsTooFewOf() throws Exception
	{
		// Three teleports are banked, fewer than five, so 15 are queued. The rope is absent and is
		// queued as one.
		AccBuilderShamans plugin = start(List.of("bank 8008 3 Lumbridge teleport | Break"));

		plugin.runLoop();
		assertTrue(PorcineQuest.collectingBank);
		assertEquals(List.of("954 1 9000", "8008 15 900"), PluginWorld.orders(PorcineQuest.bankItems));
	}
}
