package script.shaman.bank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import gg.normetro.account.AccBuilderShamans;

import java.util.List;

import net.runelite.api.Client;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Inventory;

import org.junit.Before;
import org.junit.Test;

public class ShamanQuestScriptTest
{
	/**
	 * The player stands one tile from the booth; coins and teleports stack.
	 */
	private static final String[] BANK_AT_VARROCK_WEST = {
		"tile 3182 3440 0", "stackable 995 8007", "object 10583 3183 3441 0 Bank booth | Bank, Collect"};

	private AccBuilderShamans plugin;

	private Client load(String... lines) throws Exception
	{
		plugin = PluginWorld.start(List.of(BANK_AT_VARROCK_WEST), lines);
		return PluginWorld.world();
	}

	@Before
	public void reset()
	{
		// Static state outlives a test, so it is reset before each one.
		ShamanQuestScript.buyingItems = false;
		ShamanQuestScript.bankTasks.clear();
	}

	@Test
	public void bankVisitDepositsAndWithdrawsQuestSuppliesThenLeavesOnceQuestDone() throws Exception
	{
		Client world = load("varp 302 0", "equipment 1323 1 Iron scimitar | Wield", "inventory 995 100 Coins",
			"bank 8007 20 Varrock teleport | Break", "bank 1925 1 Bucket", "bank 7936 50 Pure essence",
			"bank 12625 4 Stamina potion(4) | Drink", "bank 379 30 Lobster | Eat", "bank 1331 1 Adamant scimitar | Wield");

		plugin.runLoop();

		// The iron scimitar worn at start is deposited rather than kept worn.
		assertTrue(world.equipment.isEmpty());
		// 10 of 20 teleports, all 4 potions and 10 of 30 lobsters are taken. Coins end at 0
		// because the 100 carried go to the bank.
		assertEquals(List.of(10, 1, 1, 4, 10, 0), List.of(Inventory.getCount(8007), Inventory.getCount(1331),
			Inventory.getCount(1925), Inventory.getCount(12625), Inventory.getCount(379), Inventory.getCount(995)));
		assertEquals(List.of(1, 100), List.of(Bank.getCount(1323), Bank.getCount(995)));

		// With 302 at 60, 307 at 5 and the inventory emptied, a task still running would withdraw
		// supplies again.
		world.varps.put(302, 60);
		world.varps.put(307, 5);
		world.inventory.clear();
		plugin.runLoop();
		assertTrue(world.inventory.isEmpty());
	}

	@Test
	public void suppliesTheBankLacksAreQueuedForTheExchange() throws Exception
	{
		load("varp 302 0");

		plugin.runLoop();

		assertTrue(ShamanQuestScript.buyingItems);
		// Order and price are both checked. The potion's price is the shared lowValue constant.
		assertEquals(List.of("1331 1 9000", "1925 1 9000", "12625 5 " + GameConstants.lowValue, "379 30 300",
			"7936 50 90", "11980 5 25000", "8007 40 900"), PluginWorld.orders(ShamanQuestScript.bankTasks));
	}

	@Test
	public void stageOneWalksNorthToTheQuestObject() throws Exception
	{
		load("varp 302 1");

		plugin.runLoop();

		assertEquals(ShamanQuestScript.northPoint, Players.getLocal().getWorldLocation());
	}

	/** Stage 5 at the fountain: with the monk not spawned, then with a full inventory that holds no lobster, the pass
	 * still reaches its dialog step and continues the open message. */
	@Test
	public void stageFiveAtTheFountainGoesOnWithoutTheMonkOrALobster() throws Exception
	{
		Client world = load("varp 302 5", "tile 3412 3488 0", "inventory 1511 1 Logs");
		// One message is queued, and the pass must continue it even though no monk is present.
		world.dialog.add(new String[]{"The monk is nowhere to be seen."});
		plugin.runLoop();
		assertTrue(world.dialog.isEmpty());

		// In the second world, 28 logs fill the inventory and no lobster is carried.
		world = load("varp 302 5", "tile 3412 3488 0", "inventory 1511 28 Logs", "npc 3486 3413 3489 0 Monk of Zamorak | Attack");
		world.dialog.add(new String[]{"Your inventory is too full."});
		plugin.runLoop();
		assertTrue(world.dialog.isEmpty());
	}

	@Test
	public void stageEightTakesTheBridgeTowardsTheShrine() throws Exception
	{
		load("varp 302 8");

		plugin.runLoop();

		assertEquals(new WorldPoint(3405, 3504, 0), Players.getLocal().getWorldLocation());
	}
}
