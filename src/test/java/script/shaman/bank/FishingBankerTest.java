/*
 * Checks FishingBanker's bank visit for the fishing kit, and the queue it builds from a bank that
 * holds only coins. The @Before clears its static flag and queue, which both tests read.
 */
package script.shaman.bank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import net.unethicalite.api.items.Inventory;
import net.unethicalite.client.Static;

import org.junit.Before;
import org.junit.Test;

public class FishingBankerTest
{
	@Before
	public void reset()
	{
		FishingBanker.collecting = false;
		FishingBanker.windows.clear();
	}

	/** With nets, rods and bait in the bank it takes the games necklace and a teleport; the rest it takes by hidden name. */
	@Test
	public void afterTheQuestItBanksForTheFishingKit() throws Exception
	{
		// This world declares items 313 and 8008 stackable and starts with 20 raw shrimps carried,
		// which the assert below expects to be deposited.
		PluginWorld.startAtBank(new String[]{"stackable 313 8008", "bank 303 1 Small fishing net", "bank 307 1 Fishing rod",
			"bank 309 1 Fly fishing rod", "bank 314 500 Feather", "bank 313 500 Fishing bait",
			"bank 3853 1 Games necklace(8) | Wear", "bank 8008 10 Lumbridge teleport | Break"},
			"skill FISHING 20", "inventory 317 20 Raw shrimps").runLoop();

		// Only the games necklace and then the teleport remain carried, in that order.
		assertEquals(List.of(3853, 8008), Static.getClient().inventory.stream().map(i -> i.getId()).collect(Collectors.toList()));
		assertEquals(0, Inventory.getCount(317));
	}

	@Test
	public void aBankLackingTheKitQueuesIt() throws Exception
	{
		PluginWorld.startAtBank(new String[]{"bank 995 100 Coins"}, "skill FISHING 20").runLoop();

		assertTrue(FishingBanker.collecting);
		// Eight entries in this order; the fifth, the feathers (314), is queued at 13000.
		assertEquals(List.of(303, 307, 309, 313, 314, 3853, 8008, 8007),
			FishingBanker.windows.stream().map(Window::getItemId).collect(Collectors.toList()));
		assertEquals(13000, FishingBanker.windows.get(4).getQuantity());
	}
}
