package script.shaman.bank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import gg.normetro.account.AccBuilderShamans;

import java.util.List;
import java.util.stream.Collectors;

import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.items.Inventory;

import org.junit.Test;

/** Magic 50 to 54: MagicBankTask's goal holds and the loop runs MagicTrainer, before AlchemyBot; its own state shows it. */
public class MagicTrainerTest
{
	/** Its purchases bought (the run flagged, nothing left queued), the trainer casts the Camelot teleport. */
	@Test
	public void atFiftyTwoPurchasesDoneItCastsTheCamelotTeleport() throws Exception
	{
		AccBuilderShamans plugin = PluginWorld.start(List.of(MagicBankTaskTest.RUNES), "skill MAGIC 52");
		// Setting the flag before the loop stands for purchases already made, and the loop has to
		// clear it.
		MagicTrainer.running = true;
		plugin.runLoop();

		assertFalse(MagicTrainer.running);
		assertEquals(new WorldPoint(2757, 3477, 0), Players.getLocal().getWorldLocation());
		// The count at 55 stays 50, so this cast spends one item 563 and leaves 49.
		assertEquals(49, Inventory.getCount(563));
	}

	@Test(timeout = 30000)
	public void withGearWornAnEmptyBankQueuesTheRunesAndStaff() throws Exception
	{
		PluginWorld.startAtBank(MagicBankTaskTest.GEAR, "skill MAGIC 52").runLoop();

		assertTrue(MagicTrainer.running);
		// The order of the queue is checked, not only which ids it holds.
		assertEquals(List.of(563, 558, 555, 557, 554, 1381, 379, 11980, 8007, 8009),
			MagicTrainer.requirements.stream().map(Window::getItemId).collect(Collectors.toList()));
	}

	@Test
	public void atFiftyFiveTheLoopPassesOverIt() throws Exception
	{
		AccBuilderShamans plugin = PluginWorld.start(List.of(MagicBankTaskTest.RUNES), "skill MAGIC 55");
		MagicTrainer.running = true;
		plugin.runLoop();

		// Still true: at 55 the loop never runs the trainer, so nothing clears the flag or spends
		// 563.
		assertTrue(MagicTrainer.running);
		assertEquals(50, Inventory.getCount(563));
	}
}
