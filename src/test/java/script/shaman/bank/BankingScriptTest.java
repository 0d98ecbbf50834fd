/*
 * Checks BankingScript's bank visit, its timed walk to the exit and its handling of an option
 * dialog, each through full plug-in passes in a world with a two-action bank booth. BankingScript
 * keeps startupCount, lastCheckMillis and attemptCount in statics, and the tests set these
 * directly before running the loop.
 */
package script.shaman.bank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import gg.normetro.account.AccBuilderShamans;

import java.util.List;

import net.runelite.api.Client;
import net.runelite.api.Skill;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.widgets.Dialog;

import org.junit.Test;

public class BankingScriptTest
{
	private AccBuilderShamans plugin;

	private Client load(String... lines) throws Exception
	{
		plugin = PluginWorld.start(List.of("skill RANGED 99", "skill DEFENCE 40", "stackable 995 8009",
			"object 10355 3091 3245 0 Bank booth | Bank, Collect"), lines);
		return PluginWorld.world();
	}

	@Test
	public void bankVisitTakesFoodThenHeadsForTheBoatAndLeavesAtNinetyNine() throws Exception
	{
		Client world = load("tile 3094 3243 0", "inventory 995 300 Coins", "bank 379 30 Lobster | Eat",
			"bank 12625 2 Stamina potion(4) | Drink", "bank 8009 20 Falador teleport | Break");

		plugin.runLoop();

		// From 30 lobsters, 2 stamina potions and 20 teleports the visit carries away 24, 1 and
		// 10, and all 300 coins go into the bank, as the next assert confirms.
		assertEquals(List.of(24, 1, 10, 0), List.of(Inventory.getCount(379), Inventory.getCount(12625),
			Inventory.getCount(8009), Inventory.getCount(995)));
		assertEquals(300, Bank.getCount(995));
		assertFalse(Bank.isOpen());
		assertEquals(BankingScript.targetPoint, Players.getLocal().getWorldLocation());

		// With ranged and defence at 99 and an empty inventory, the next pass no longer walks to
		// targetPoint.
		world.levels.put(Skill.RANGED, 99);
		world.levels.put(Skill.DEFENCE, 99);
		world.inventory.clear();
		Players.getLocal().setWorldLocation(new WorldPoint(3222, 3218, 0));
		plugin.runLoop();
		assertNotEquals(BankingScript.targetPoint, Players.getLocal().getWorldLocation());
	}

	@Test
	public void onceTheTimeWindowIsOverItWalksToTheExitAndStartsANewOne() throws Exception
	{
		load("tile 1776 3468 0", "inventory 379 5 Lobster | Eat");
		// startupCount 1 with lastCheckMillis 0 makes the time since the last check span the whole
		// epoch; the pass walks to stationExit and stores a new, positive check time.
		BankingScript.startupCount = 1;
		BankingScript.lastCheckMillis = 0;

		plugin.runLoop();

		assertEquals(BankingScript.stationExit, Players.getLocal().getWorldLocation());
		assertTrue(BankingScript.lastCheckMillis > 0);
	}

	@Test(timeout = 30000)
	public void optionsWithNoneOfItsAnswersAreLeftShownInsteadOfWaitedOnForever() throws Exception
	{
		WorldPoint target = BankingScript.targetPoint;
		Client world = load("tile " + target.getX() + " " + target.getY() + " " + target.getPlane(), "inventory 379 5 Lobster | Eat",
			"npc 3000 " + (target.getX() + 1) + " " + target.getY() + " " + target.getPlane());
		BankingScript.startupCount = 1;
		// Setting lastCheckMillis to the current time keeps the window open, so the pass reaches
		// the dialog at the target instead of leaving.
		BankingScript.lastCheckMillis = System.currentTimeMillis();
		BankingScript.attemptCount = 1;
		// A Yes/No option dialog; if the script waited on it, the 30 second timeout would fail the
		// test rather than let it hang.
		world.dialog.add(new String[]{"Yes", "No"});

		plugin.runLoop();

		assertTrue(Dialog.isViewingOptions());
		assertEquals(target, Players.getLocal().getWorldLocation());
	}
}
