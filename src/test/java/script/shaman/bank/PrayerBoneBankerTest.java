package script.shaman.bank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.items.Inventory;

import org.junit.Before;
import org.junit.Test;

public class PrayerBoneBankerTest
{
	@Before
	public void reset()
	{
		// Static state shared by this class's tests; it is reset so each test starts with an empty
		// queue.
		PrayerBoneBanker.needsRestock = false;
		PrayerBoneBanker.bankItems.clear();
	}

	/** From 45 BoneBankingTask's goal holds; this task takes its 200 bones as notes. */
	@Test
	public void fromFortyFiveItTakesTheBonesNoted() throws Exception
	{
		PluginWorld.startAtBank(BoneBankingTaskTest.BONE_BANK, "skill PRAYER 45").runLoop();

		assertTrue(Inventory.contains(21166));
		assertEquals(10500, Inventory.getCount(995));
		// All 200 bones arrive as 537 and none as 536.
		assertEquals(200, Inventory.getCount(537));
		assertFalse(Inventory.contains(536));
	}

	/** The amulet carried but every bone spent: it restocks at the bank instead of teleporting without bones. */
	@Test
	public void theAmuletCarriedWithoutBonesItRestocksAtTheBank() throws Exception
	{
		PluginWorld.startAtBank(BoneBankingTaskTest.BONE_BANK, "skill PRAYER 45", "inventory 995 100 Coins",
			"inventory 21166 1 Burning amulet(5) | Wear, Rub").runLoop();

		// The counts match the test without the amulet: carrying it without bones still leads to
		// the bank visit.
		assertEquals(10500, Inventory.getCount(995));
		assertEquals(200, Inventory.getCount(537));
	}

	@Test
	public void inTheWildernessWithNotedBonesItWalksThePathToTheAltar() throws Exception
	{
		PluginWorld.start("skill PRAYER 45", "tile 3029 3844 0", "stackable 995 537", "inventory 995 100 Coins",
			"inventory 21166 1 Burning amulet(5) | Wear, Rub", "inventory 537 200 Big bones").runLoop();

		assertEquals(new WorldPoint(2959, 3820, 0), Players.getLocal().getWorldLocation());
	}

	/** From 45 the bones bought are those for the experience still missing to 60. */
	@Test
	public void anEmptyBankQueuesBonesForTheExperienceStillMissingToSixty() throws Exception
	{
		PluginWorld.startAtBank(new String[0], "skill PRAYER 45 61512").runLoop();

		assertTrue(PrayerBoneBanker.needsRestock);
		assertEquals(List.of(12625, 536, 21166, 11980, 8007),
			PrayerBoneBanker.bankItems.stream().map(Window::getItemId).collect(Collectors.toList()));
		// (273742 - 61512) / 450 is 471 by integer division; adding 10 gives 481, the quantity of
		// the 536 entry at index 1.
		assertEquals((273742 - 61512) / 450 + 10, PrayerBoneBanker.bankItems.get(1).getQuantity());
	}
}
