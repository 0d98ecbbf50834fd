package script.shaman.bank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.Map;

import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.client.Static;

import org.junit.Test;

public class MagicBankTaskTest
{
	/** What the teleports from level 25 need: elemental runes and laws, with a staff of air worn. */
	static final String[] RUNES = {
		"stackable 554 555 557 563",
		"inventory 554 50 Fire rune", "inventory 555 50 Water rune", "inventory 557 50 Earth rune",
		"inventory 563 50 Law rune", "equipment 1381 1 Staff of air | Wield"};

	@Test
	public void atTwentyFiveWithRunesCarriedItCastsTheVarrockTeleport() throws Exception
	{
		PluginWorld.start(List.of(RUNES), "skill MAGIC 25").runLoop();

		assertEquals(new WorldPoint(3212, 3424, 0), Players.getLocal().getWorldLocation());
		assertEquals(49, Inventory.getCount(563));
		assertEquals(49, Inventory.getCount(554));
	}

	@Test
	public void theTeleportCastGrowsWithTheMagicLevel() throws Exception
	{
		Map<Integer, WorldPoint> teleports = Map.of(31, new WorldPoint(3222, 3218, 0), 37, new WorldPoint(2965, 3379, 0),
			45, new WorldPoint(2757, 3477, 0));
		for (Map.Entry<Integer, WorldPoint> teleport : teleports.entrySet())
		{
			PluginWorld.start(List.of(RUNES), "skill MAGIC " + teleport.getKey()).runLoop();
			assertEquals(teleport.getValue(), Players.getLocal().getWorldLocation());
		}
	}

	/** Without runes it banks, then waits on Withdrawal's gear check; that plans the missing gear and stops at a hidden name. */
	@Test(timeout = 30000)
	public void withoutRunesTheBankVisitDepositsAndEndsAtTheGearCheck() throws Exception
	{
		PluginWorld.startAtBank(new String[]{"bank 1381 1 Staff of air | Wield"}, "skill MAGIC 25",
			"inventory 1925 1 Bucket").runLoop();

		assertTrue(Bank.isOpen() && Bank.contains(1925));
		assertEquals(0, Static.getClient().inventory.size());
		assertEquals(1059, Withdrawal.plannedWithdrawals.get(0).getQuantity());
		assertFalse(MagicBankTask.running);
		assertTrue(MagicBankTask.orders.isEmpty());
	}
}
