package script.shaman.bank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import gg.normetro.account.AccBuilderShamans;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import net.runelite.api.Client;
import net.runelite.api.Skill;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Inventory;

import org.junit.Before;
import org.junit.Test;

public class WoodcuttingBankTaskTest
{
	private static final int[] AXES = {1351, 1353, 1355, 1357, 1359};

	private AccBuilderShamans plugin;

	private Client load(String... lines) throws Exception
	{
		plugin = PluginWorld.start(List.of("tile 3094 3243 0", "object 10355 3091 3245 0 Bank booth | Bank, Collect"), lines);
		return PluginWorld.world();
	}

	@Before
	public void reset()
	{
		WoodcuttingBankTask.halted = false;
		WoodcuttingBankTask.bankRequests.clear();
		AccBuilderShamans.failCount = 0;
	}

	@Test
	public void bankVisitTakesEveryAxeThenWalksToTheTreesAndLeavesAtNinetyNine() throws Exception
	{
		Client world = load("skill WOODCUTTING 1", "bank 1351 1 Bronze axe", "bank 1353 1 Iron axe", "bank 1355 1 Mithril axe",
			"bank 1357 1 Adamant axe", "bank 1359 1 Rune axe");

		plugin.runLoop();

		assertEquals(5, Inventory.getCount(AXES));
		assertFalse(Bank.contains(AXES));
		assertEquals(WoodcuttingBankTask.treeAreaA.toWorldPoint(), Players.getLocal().getWorldLocation());

		world.levels.put(Skill.WOODCUTTING, 99);
		world.inventory.clear();
		Players.getLocal().setWorldLocation(new WorldPoint(3222, 3218, 0));
		plugin.runLoop();
		assertNotEquals(WoodcuttingBankTask.treeAreaA.toWorldPoint(), Players.getLocal().getWorldLocation());
	}

	@Test
	public void atFortyOneTheRuneAxeAloneWillDoAndAFullInventoryDropsItsLogs() throws Exception
	{
		List<String> lines = new ArrayList<>(List.of("skill WOODCUTTING 41", "inventory 1359 1 Rune axe"));
		for (int i = 0; i < 27; i++)
		{
			lines.add("inventory 1521 1 Oak logs | Drop");
		}
		Client world = load(lines.toArray(new String[0]));

		plugin.runLoop();

		assertEquals(List.of(1359), world.inventory.stream().map(item -> item.getId()).collect(Collectors.toList()));
		assertEquals(27, world.tileItems.size());
		assertFalse(Bank.isOpen());
		assertEquals(WoodcuttingBankTask.treeWalkTarget, Players.getLocal().getWorldLocation());
	}

	@Test
	public void axesTheBankLacksAreQueuedForTheExchange() throws Exception
	{
		load("skill WOODCUTTING 1");

		plugin.runLoop();

		assertTrue(WoodcuttingBankTask.halted);
		assertEquals(List.of("1351 1 5000", "1353 1 5000", "1355 1 9000", "1357 1 12000", "1359 1 25000", "11980 5 25000",
			"8007 40 900"), PluginWorld.orders(WoodcuttingBankTask.bankRequests));
	}

	@Test
	public void withAnItemInTheBankTheHiddenNameStopsTheQueueAndTheLoopCountsIt() throws Exception
	{
		load("skill WOODCUTTING 1", "bank 1351 1 Bronze axe");

		plugin.runLoop();

		assertEquals(1, AccBuilderShamans.failCount);
		assertFalse(WoodcuttingBankTask.halted);
		assertEquals(List.of("1353 1 5000", "1355 1 9000", "1357 1 12000", "1359 1 25000"),
			PluginWorld.orders(WoodcuttingBankTask.bankRequests));
	}
}
