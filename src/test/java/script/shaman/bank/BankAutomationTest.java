package script.shaman.bank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import gg.normetro.account.AccBuilderShamans;

import java.util.List;

import net.runelite.api.Client;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.entities.Players;

import org.junit.Test;

/**
 * BankAutomation: the bank visit by varp 160, started from the plug-in's loop. A bank that holds every supply leads
 * into the endless wait on Withdrawal.hasRequiredEquipment (hidden names), so the world here lacks them.
 */
public class BankAutomationTest
{
	@Test(timeout = 30000)
	public void emptyBankQueuesTheSuppliesForTheExchangeAndLeavesTheLoopWhenDone() throws Exception
	{
		AccBuilderShamans plugin = PluginWorld.start("varp 160 0", "tile 3093 3490 0",
			"object 10355 3092 3489 0 Bank booth | Bank");
		Client world = PluginWorld.world();
		plugin.runLoop();

		assertTrue(BankAutomation.running);
		assertEquals(List.of("1470x1@9510", "1472x1@9110", "1474x1@9110", "1476x1@9110", "379x100@400", "1985x5@5110",
			"11980x18@17000", "8007x40@1900", "8009x20@1900", "12625x5@" + GameConstants.lowValue, "556x2000@7",
			"555x2000@7", "557x2000@7", "558x2000@7"),
			PluginWorld.windows(BankAutomation.missingItems));

		plugin.runLoop();
		assertEquals(new WorldPoint(3165, 3486, 0), Players.getLocal().getWorldLocation());

		world.varps.put(160, 2);
		Players.getLocal().setWorldLocation(new WorldPoint(3093, 3490, 0));
		plugin.runLoop();
		assertEquals(new WorldPoint(3093, 3490, 0), Players.getLocal().getWorldLocation());
	}
}
