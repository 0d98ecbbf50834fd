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

import org.junit.Before;
import org.junit.Test;

public class XMarksTaskScriptTest
{
	private static final List<String> BANK_AT_DRAYNOR = List.of(
		"tile 3093 3243 0",
		"skill HITPOINTS 20",
		"boosted HITPOINTS 20",
		"varbit 8063 0",
		"stackable 995 8007 8008 8009",
		"inventory 995 100 Coins",
		"object 10355 3091 3245 0 Bank booth | Bank",
		"bank 11978 1 Amulet of glory(6) | Wear",
		"bank 8008 20 Lumbridge teleport | Break",
		"bank 12625 4 Stamina potion(4) | Drink",
		"bank 8007 20 Varrock teleport | Break",
		"bank 379 30 Lobster | Eat");

	@Before
	public void clearQueue()
	{
		XMarksTaskScript.running = false;
		XMarksTaskScript.bankEntries.clear();
	}

	/** Stage 0: one bank visit for the kit; stage 3: the walk to the third dig spot; stage 8: the loop passes it. */
	@Test(timeout = 30000)
	public void banksForTheKitThenWalksToTheSpotItsStageNamesAndLeavesOnceDone() throws Exception
	{
		AccBuilderShamans plugin = PluginWorld.start(BANK_AT_DRAYNOR,
			"bank 952 1 Spade | Dig",
			"bank 8009 20 Falador teleport | Break",
			"bank 11980 1 Ring of wealth (5) | Wear");
		Client world = PluginWorld.world();
		plugin.runLoop();
		assertFalse(XMarksTaskScript.running);
		assertEquals(List.of("8008x10", "952x1", "8009x10", "8007x5", "11978x1", "12625x1", "379x1", "11980x1"),
			PluginWorld.carried(world));
		assertEquals(4, world.inventory.stream().filter(i -> i.getId() == 12625).count());
		assertEquals(10, world.inventory.stream().filter(i -> i.getId() == 379).count());
		assertTrue(world.bank.stream().anyMatch(i -> i.getId() == 995));

		world.varbits.put(8063, 3);
		world.bankOpen = false;
		plugin.runLoop();
		assertEquals(new WorldPoint(3203, 3212, 0), Players.getLocal().getWorldLocation());

		world.varbits.put(8063, 8);
		plugin.runLoop();
		world.varbits.put(8063, 3);
		Players.getLocal().setWorldLocation(new WorldPoint(3222, 3218, 0));
		plugin.runLoop();
		assertNotEquals(new WorldPoint(3203, 3212, 0), Players.getLocal().getWorldLocation());
	}

	/** What the bank lacks is queued as (id, quantity, price) for the exchange, and the next loop trades it. */
	@Test(timeout = 30000)
	public void queuesWhatTheBankLacks() throws Exception
	{
		AccBuilderShamans plugin = PluginWorld.start(BANK_AT_DRAYNOR);
		Client world = PluginWorld.world();

		plugin.runLoop();
		assertTrue(XMarksTaskScript.running);
		assertEquals(List.of("952 1 5900", "8009 10 1900"), PluginWorld.orders(XMarksTaskScript.bankEntries));
		assertTrue(world.inventory.isEmpty());
	}
}
