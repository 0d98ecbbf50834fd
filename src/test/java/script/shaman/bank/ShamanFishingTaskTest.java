package script.shaman.bank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import net.unethicalite.api.items.Inventory;

import org.junit.Before;
import org.junit.Test;

public class ShamanFishingTaskTest
{
	@Before
	public void reset()
	{
		// Both tasks' static state is reset, because the last test reaches FishingBanker.
		ShamanFishingTask.buying = false;
		ShamanFishingTask.bankItems.clear();
		FishingBanker.collecting = false;
		FishingBanker.windows.clear();
	}

	/** Before the quest (varp 11 at 0) it takes the quest's supplies from the bank. */
	@Test
	public void beforeTheQuestItTakesTheSuppliesFromTheBank() throws Exception
	{
		PluginWorld.startAtBank(new String[]{"stackable 995 313 8007 8010", "bank 8007 20 Varrock teleport | Break",
			"bank 8010 20 Camelot teleport | Break", "bank 952 1 Spade", "bank 307 1 Fishing rod",
			"bank 313 50 Fishing bait", "bank 1550 1 Garlic", "bank 12625 5 Stamina potion(4) | Drink",
			"bank 995 5000 Coins"}, "skill FISHING 10", "varp 11 0").runLoop();

		// 10 of 20 of each teleport, 10 of 50 bait, 3 of 5 potions and 1000 of 5000 coins are
		// taken.
		assertEquals(10, Inventory.getCount(8007));
		assertEquals(10, Inventory.getCount(8010));
		assertEquals(10, Inventory.getCount(313));
		assertEquals(3, Inventory.getCount(12625));
		assertEquals(1000, Inventory.getCount(995));
		assertTrue(Inventory.contains(952) && Inventory.contains(307) && Inventory.contains(1550));
	}

	@Test
	public void anEmptyBankQueuesTheSupplies() throws Exception
	{
		PluginWorld.startAtBank(new String[0], "skill FISHING 10", "varp 11 0").runLoop();

		assertTrue(ShamanFishingTask.buying);
		assertEquals(List.of(1550, 307, 952, 8010, 12625, 313, 11980, 8007),
			ShamanFishingTask.bankItems.stream().map(Window::getItemId).collect(Collectors.toList()));
	}

	/** Below fishing level 10 it runs FishingBanker's bank routine, which queues the nets and rods the bank lacks. */
	@Test
	public void belowTenFishingItRunsFishingBankersBankRoutine() throws Exception
	{
		PluginWorld.startAtBank(new String[]{"bank 995 100 Coins"}, "skill FISHING 5", "varp 11 0").runLoop();

		assertTrue(FishingBanker.collecting);
		// Below 10 nothing goes into this task's own queue; FishingBanker's first window is 303.
		assertTrue(ShamanFishingTask.bankItems.isEmpty());
		assertEquals(303, FishingBanker.windows.get(0).getItemId());
	}
}
