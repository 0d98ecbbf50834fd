package script.shaman.bank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import gg.normetro.account.AccBuilderShamans;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.client.Static;

import org.junit.Before;
import org.junit.Test;

/** Magic below 50, started from the plug-in: each test reads MagicBankTask's own state, which no other task sets. */
public class MagicBankTaskTest
{
	/** What the teleports from level 25 need: elemental runes and laws, with a staff of air worn. */
	static final String[] RUNES = {
		"stackable 554 555 557 563",
		"inventory 554 50 Fire rune", "inventory 555 50 Water rune", "inventory 557 50 Earth rune",
		"inventory 563 50 Law rune", "equipment 1381 1 Staff of air | Wield"};

	/** The gear Withdrawal's check asks for by hidden names; those decode to "" here, which a nameless item matches. */
	static final String[] GEAR = {"equipment 1704 1", "equipment 2552 1"};

	@Before
	public void reset()
	{
		MagicBankTask.running = false;
		MagicBankTask.orders.clear();
	}

	/** Its purchases bought (the run flagged, nothing left queued), the task casts the teleport its level allows. */
	@Test
	public void purchasesDoneItCastsTheTeleportOfItsLevelWithALawRune() throws Exception
	{
		// Each magic level maps to the tile its teleport lands on.
		Map<Integer, WorldPoint> teleports = Map.of(25, new WorldPoint(3212, 3424, 0), 31, new WorldPoint(3222, 3218, 0),
			37, new WorldPoint(2965, 3379, 0), 45, new WorldPoint(2757, 3477, 0));
		for (Map.Entry<Integer, WorldPoint> teleport : teleports.entrySet())
		{
			// Each level gets a fresh world, so law runes and location start from the RUNES setup.
			AccBuilderShamans plugin = PluginWorld.start(List.of(RUNES), "skill MAGIC " + teleport.getKey());
			// Setting the flag here stands for purchases already bought.
			MagicBankTask.running = true;
			plugin.runLoop();
			assertFalse(MagicBankTask.running);
			assertEquals(teleport.getValue(), Players.getLocal().getWorldLocation());
			// One law rune is spent per cast: 50 carried, 49 left.
			assertEquals(49, Inventory.getCount(563));
		}
	}

	@Test(timeout = 30000)
	public void withGearWornAnEmptyBankQueuesTheRunesStaffAndSupplies() throws Exception
	{
		PluginWorld.startAtBank(GEAR, "skill MAGIC 31").runLoop();

		assertTrue(MagicBankTask.running);
		// Runes first, then the staff, food and travel items, in this order.
		assertEquals(List.of(563, 558, 555, 557, 554, 1381, 379, 11980, 8007, 8009),
			MagicBankTask.orders.stream().map(Window::getItemId).collect(Collectors.toList()));
	}

	/** Without runes it banks, then waits on Withdrawal's gear check; that plans the missing gear and stops at a hidden name. */
	@Test(timeout = 30000)
	public void withoutRunesTheBankVisitDepositsAndEndsAtTheGearCheck() throws Exception
	{
		PluginWorld.startAtBank(new String[]{"bank 1381 1 Staff of air | Wield"}, "skill MAGIC 25",
			"inventory 1925 1 Bucket").runLoop();

		// The bucket is deposited and the bank is left open for the gear check.
		assertTrue(Bank.isOpen() && Bank.contains(1925));
		assertEquals(0, Static.getClient().inventory.size());
		// The gear check plans 1059 as its first withdrawal, and nothing is queued for the
		// exchange.
		assertEquals(1059, Withdrawal.plannedWithdrawals.get(0).getItemId());
		assertFalse(MagicBankTask.running);
		assertTrue(MagicBankTask.orders.isEmpty());
	}
}
