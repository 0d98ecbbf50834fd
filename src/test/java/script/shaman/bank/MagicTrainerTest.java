package script.shaman.bank;

import static org.junit.Assert.assertEquals;

import java.util.List;

import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.items.Inventory;

import org.junit.Test;

public class MagicTrainerTest
{
	/** From 50 MagicBankTask's goal holds and the loop passes to MagicTrainer, which casts the Camelot teleport up to 55. */
	@Test
	public void atFiftyTheTrainerCastsTheCamelotTeleport() throws Exception
	{
		PluginWorld.start(List.of(MagicBankTaskTest.RUNES), "skill MAGIC 50").runLoop();

		assertEquals(new WorldPoint(2757, 3477, 0), Players.getLocal().getWorldLocation());
		assertEquals(49, Inventory.getCount(563));
	}

	@Test
	public void atFiftyFiveTheLoopPassesOverIt() throws Exception
	{
		PluginWorld.start(List.of(MagicBankTaskTest.RUNES), "skill MAGIC 55").runLoop();

		assertEquals(50, Inventory.getCount(563));
	}
}
