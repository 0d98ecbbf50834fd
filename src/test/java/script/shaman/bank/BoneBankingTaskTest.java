package script.shaman.bank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.items.Inventory;

import org.junit.Before;
import org.junit.Test;

public class BoneBankingTaskTest
{
	/** Burning amulet, big bones, stamina potions and coins: what both bone tasks bank for. */
	static final String[] BONE_BANK = {
		"stackable 995", "bank 21166 1 Burning amulet(5) | Wear, Rub", "bank 536 300 Big bones | Bury",
		"bank 12625 5 Stamina potion(4) | Drink", "bank 995 20000 Coins"};

	@Before
	public void reset()
	{
		// Restock flag and queue are static and shared by both bone tasks, so they are cleared per
		// test.
		BoneBankingTask.needsRestock = false;
		BoneBankingTask.requests.clear();
	}

	@Test
	public void belowFortyFiveItTakesTheAmuletCoinsAndAnInventoryOfBones() throws Exception
	{
		PluginWorld.startAtBank(BONE_BANK, "skill PRAYER 30").runLoop();

		assertTrue(Inventory.contains(21166));
		assertEquals(1, Inventory.getCount(12625));
		// Only 10500 of the bank's 20000 coins are withdrawn.
		assertEquals(10500, Inventory.getCount(995));
		// Bones fill the 25 slots left after the amulet, one potion and the coin stack.
		assertEquals(25, Inventory.getCount(536));
	}

	/** The amulet carried but every bone spent: it restocks at the bank instead of teleporting without bones. */
	@Test
	public void theAmuletCarriedWithoutBonesItRestocksAtTheBank() throws Exception
	{
		PluginWorld.startAtBank(BONE_BANK, "skill PRAYER 30", "inventory 995 100 Coins",
			"inventory 21166 1 Burning amulet(5) | Wear, Rub").runLoop();

		// The 100 coins carried end as 10500, the same as a visit from an empty inventory.
		assertEquals(10500, Inventory.getCount(995));
		assertEquals(25, Inventory.getCount(536));
	}

	@Test
	public void inTheWildernessWithBonesItWalksThePathToTheAltar() throws Exception
	{
		PluginWorld.start("skill PRAYER 30", "tile 3029 3844 0", "stackable 995", "inventory 995 100 Coins",
			"inventory 21166 1 Burning amulet(5) | Wear, Rub", "inventory 536 10 Big bones | Bury").runLoop();

		assertEquals(new WorldPoint(2959, 3820, 0), Players.getLocal().getWorldLocation());
	}

	/** An empty bank: everything is queued, the bones by the prayer experience still missing to 45. */
	@Test
	public void anEmptyBankQueuesBonesForTheExperienceStillMissing() throws Exception
	{
		// Prayer level 30 with 13363 experience. The bone count below depends on that number.
		PluginWorld.startAtBank(new String[0], "skill PRAYER 30 13363").runLoop();

		assertTrue(BoneBankingTask.needsRestock);
		assertEquals(List.of(12625, 536, 21166, 11980, 8007),
			BoneBankingTask.requests.stream().map(Window::getItemId).collect(Collectors.toList()));
		// (61512 - 13363) / 450 = 106 under integer division, plus 30, gives 136 bones.
		assertEquals((61512 - 13363) / 450 + 30, BoneBankingTask.requests.get(1).getQuantity());
	}
}
