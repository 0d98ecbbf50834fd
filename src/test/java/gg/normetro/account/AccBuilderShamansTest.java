/*
 * Runs the plug-in's loop against a scripted world to check which task it chooses. While varp 107
 * is 0 the first task withdraws six items and leaves the combat bank list empty. Once the varp
 * reaches 5 the next task runs and fills that list. A plug-in that has been started and then
 * stopped runs nothing and returns 1000.
 */
package gg.normetro.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.inject.Injector;

import example.WorldExample;

import java.util.List;

import net.runelite.api.Client;
import net.runelite.api.coords.WorldPoint;
import net.runelite.client.plugins.PluginManager;
import net.unethicalite.api.entities.Players;

import org.junit.Test;

import script.shaman.bank.CombatBankScript;
import script.shaman.bank.PluginWorld;
import script.shaman.bank.ShamanBankTask2;

public class AccBuilderShamansTest
{
	@Test
	public void firstUnfinishedTaskRunsThenTheNextOnceItsGoalHolds() throws Exception
	{
		AccBuilderShamans plugin = PluginWorld.start(List.of(PluginWorld.AT_BANK), "varp 107 0", "skill ATTACK 1");
		plugin.runLoop();
		assertEquals(6, ShamanBankTask2.withdrawals.size());
		assertTrue(CombatBankScript.bankItems.isEmpty());

		// Raising varp 107 to 5 meets the first task's goal, so the next loop passes over it to
		// the task after it.
		PluginWorld.world().varps.put(107, 5);
		plugin.runLoop();
		assertFalse(CombatBankScript.bankItems.isEmpty());
	}

	@Test
	public void stopFlagRunsNothing() throws Exception
	{
		Client world = WorldExample.loadWorld(List.of("tile 3093 3243 0", "varp 107 0",
			"object 10355 3091 3245 0 Bank booth | Bank"));
		Injector injector = WorldExample.loadPlugin(world);
		AccBuilderShamans plugin = injector.getInstance(AccBuilderShamans.class);
		PluginManager pluginManager = injector.getInstance(PluginManager.class);
		pluginManager.startPlugin(plugin);
		// Stopping right after starting sets the stop state that the loop checks before choosing
		// any task.
		pluginManager.stopPlugin(plugin);

		// The return value of 1000 is the loop's wait. The bank still closed and the tile
		// unchanged show that no task ran.
		assertEquals(1000, plugin.runLoop());
		assertFalse(world.bankOpen);
		assertEquals(new WorldPoint(3093, 3243, 0), Players.getLocal().getWorldLocation());
	}
}
