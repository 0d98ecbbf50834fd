package script.shaman.bank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import net.unethicalite.api.items.Inventory;

import org.junit.Before;
import org.junit.Test;

/** The last task: it runs once every other goal holds (its own goal check needs a hidden name). */
public class ShamanBankTask3Test
{
	/**
	 * Static state outlives a test, so it is reset before each one.
	 */
	@Before
	public void reset()
	{
		ShamanBankTask3.bankingActive = false;
		ShamanBankTask3.requirements.clear();
	}

	@Test
	public void itTakesTheSuppliesFromTheBank() throws Exception
	{
		PluginWorld.startAtBank(new String[]{"stackable 8007", "bank 8007 20 Varrock teleport | Break",
			"bank 11968 1 Skills necklace(6) | Wear", "bank 12625 10 Stamina potion(4) | Drink",
			"bank 1331 1 Adamant scimitar | Wield", "bank 2434 12 Prayer potion(4) | Drink",
			"bank 11980 1 Ring of wealth (5) | Wear"}).runLoop();

		// 10 of 20 teleports, 2 of 10 stamina potions and 10 of 12 prayer potions are taken.
		assertEquals(10, Inventory.getCount(8007));
		assertEquals(2, Inventory.getCount(12625));
		assertEquals(10, Inventory.getCount(2434));
		assertTrue(Inventory.contains(11968) && Inventory.contains(1331) && Inventory.contains(11980));
	}

	@Test
	public void anEmptyBankQueuesTheSupplies() throws Exception
	{
		PluginWorld.startAtBank(new String[0]).runLoop();

		assertTrue(ShamanBankTask3.bankingActive);
		// The order of the queue is checked as well as its contents.
		assertEquals(List.of(11968, 1331, 11980, 12625, 2434, 8007),
			ShamanBankTask3.requirements.stream().map(Window::getItemId).collect(Collectors.toList()));
	}
}
