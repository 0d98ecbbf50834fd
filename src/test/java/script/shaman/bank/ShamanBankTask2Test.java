package script.shaman.bank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import gg.normetro.account.AccBuilderShamans;

import java.util.List;
import java.util.stream.Collectors;

import net.runelite.api.Client;
import net.runelite.api.Item;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.entities.Players;

import script.shaman.account.core.nodes.exchange.handlers.actions.market.common.items.trade.support.navigation.util.orders.bank.BankItemCollector;

import org.junit.Test;

public class ShamanBankTask2Test
{
	/**
	 * Varp 107 at 0 puts this task at its first stage.
	 */
	private static final List<String> DRAYNOR_BANK = List.of(
		"tile 3093 3243 0",
		"varp 107 0",
		"object 10355 3091 3245 0 Bank booth | Bank");

	private static List<Integer> ids(List<Item> items)
	{
		// distinct counts unstacked items once, in order of first appearance.
		return items.stream().map(Item::getId).distinct().collect(Collectors.toList());
	}

	@Test
	public void banksForTheSuppliesThenWalksToTheQuestStart() throws Exception
	{
		PluginWorld.start(DRAYNOR_BANK, "inventory 1351 1 Bronze axe",
			"bank 8008 10 Lumbridge teleport", "bank 8007 20 Varrock teleport", "bank 11978 1 Amulet of glory(6)",
			"bank 12625 4 Stamina potion(4)", "bank 379 30 Lobster", "stackable 8007 8008").runLoop();
		Client world = PluginWorld.world();

		assertEquals(List.of(8008, 8007, 11978, 12625, 379), ids(world.inventory));
		// Ten of the 30 banked lobsters are taken; they do not stack.
		assertEquals(10, world.inventory.stream().filter(i -> i.getId() == 379).count());
		// The bronze axe carried at start is deposited.
		assertTrue(ids(world.bank).contains(1351));
		assertEquals(new WorldPoint(3240, 3210, 0), Players.getLocal().getWorldLocation());
	}

	@Test
	public void queuesWhatTheBankLacksForTheExchange() throws Exception
	{
		// Static state is cleared here so earlier tests' withdrawals do not count.
		ShamanBankTask2.withdrawals.clear();
		ShamanBankTask2.active = false;
		AccBuilderShamans plugin = PluginWorld.start(DRAYNOR_BANK);
		plugin.runLoop();

		List<Integer> queued = ShamanBankTask2.withdrawals.stream().map(Window::getItemId).collect(Collectors.toList());
		assertEquals(List.of(11978, 379, 11980, 8008, 8007, 12625), queued);
		// Index 5 is 12625, and its price is the shared lowValue constant rather than a literal.
		assertEquals(GameConstants.lowValue, ShamanBankTask2.withdrawals.get(5).getPrice());
		assertTrue(ShamanBankTask2.active);

		// A second pass hands the six queued ids to BankItemCollector and walks to its bank tile.
		plugin.runLoop();
		assertEquals(6, BankItemCollector.itemIds.size());
		assertEquals(BankItemCollector.bankTile, Players.getLocal().getWorldLocation());
	}

	/** At the second stage's spot with neither the NPC nor the object found, the pass still goes on to the open dialog. */
	@Test
	public void secondStageWithoutTheObjectStillContinuesTheDialog() throws Exception
	{
		AccBuilderShamans plugin = PluginWorld.start(List.of("tile 3249 3194 0", "varp 107 2"));
		Client world = PluginWorld.world();
		// A queue emptied afterwards shows the pass reached its dialog step and continued the
		// message.
		world.dialog.add(new String[]{"Hello."});
		plugin.runLoop();

		assertTrue(world.dialog.isEmpty());
	}

	@Test
	public void leavesTheLoopOnceVarp107IsFive() throws Exception
	{
		AccBuilderShamans plugin = PluginWorld.start(DRAYNOR_BANK, "varp 107 5");
		Client world = PluginWorld.world();
		plugin.runLoop();
		// Setting 0 after the task ended checks that it stays left and does not walk to the quest
		// start again.
		world.varps.put(107, 0);
		plugin.runLoop();

		assertNotEquals(new WorldPoint(3240, 3210, 0), Players.getLocal().getWorldLocation());
		assertFalse(ShamanBankTask2.active);
	}
}
