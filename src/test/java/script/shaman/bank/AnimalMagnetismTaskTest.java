/*
 * Tests the quest task. With every prerequisite met, it makes one bank visit, walks to the start,
 * walks to the step for stage 73, and leaves once stage 240 is set. A second test lowers each
 * prerequisite var or level in turn and follows the walk to that quest.
 */
package script.shaman.bank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertFalse;

import gg.normetro.account.AccBuilderShamans;

import java.util.List;

import net.runelite.api.Client;
import net.runelite.api.Skill;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.client.Static;

import org.junit.Test;

public class AnimalMagnetismTaskTest
{
	private static final WorldPoint DRAYNOR_BANK = new WorldPoint(3093, 3243, 0);

	/**
	 * Joins the shared world lines with the test's own. Varbit 3185 starts at 0, and varbit 1892
	 * is already at 60, its required value.
	 */
	private static AccBuilderShamans start(String... own) throws Exception
	{
		return PluginWorld.start(List.of(
			"tile 3093 3243 0",
			"skill HITPOINTS 20",
			"boosted HITPOINTS 20",
			"varbit 3185 0",
			"varbit 1892 60",
			"stackable 995 8007 8010 19615 19621",
			"object 10355 3091 3245 0 Bank booth | Bank"), own);
	}

	/** Every step before it done: a bank visit for the quest's kit, the walk to its start; stage 73 its talk; 240 ends it. */
	@Test(timeout = 30000)
	public void banksForItsKitWalksToTheStepItsStageNamesAndLeavesOnceDone() throws Exception
	{
		AccBuilderShamans plugin = start(
			"inventory 995 100 Coins",
			"bank 12625 6 Stamina potion(4) | Drink",
			"bank 1355 1 Mithril axe | Wield",
			"bank 8010 20 Camelot teleport | Break",
			"bank 526 10 Bones | Bury",
			"bank 1931 10 Pot",
			"bank 1718 1 Holy symbol | Wear",
			"bank 10496 1 Polished buttons",
			"bank 8007 20 Varrock teleport | Break",
			"bank 19615 20 Draynor manor teleport | Break",
			"bank 19621 20 Fenkenstrain's castle teleport | Break",
			"bank 552 1 Ghostspeak amulet | Wear",
			"bank 995 10000 Coins",
			"bank 2351 10 Iron bar",
			"bank 2347 1 Hammer",
			"bank 1743 1 Hard leather");
		Client world = Static.getClient();

		plugin.runLoop();
		// The flag clears once the bank visit is done, so the next loop walks instead of banking
		// again.
		assertFalse(AnimalMagnetismTask.needsBankCheck);
		// The kit comes out in part: 4 of 6 stamina potions, 4 of 10 bones and pots, 10 of 20
		// Varrock teleports, 15 of 20 castle teleports, and 5000 coins where 100 were carried. No
		// iron bars are taken.
		assertEquals(List.of(4, 1, 1, 4, 4, 1, 1, 10, 10, 15, 1, 5000, 0), List.of(Inventory.getCount(12625),
			Inventory.getCount(1355), Inventory.getCount(8010), Inventory.getCount(526), Inventory.getCount(1931),
			Inventory.getCount(1718), Inventory.getCount(10496), Inventory.getCount(8007), Inventory.getCount(19615),
			Inventory.getCount(19621), Inventory.getCount(552), Inventory.getCount(995), Inventory.getCount(2351)));
		assertEquals(new WorldPoint(3093, 3358, 0), Players.getLocal().getWorldLocation());

		// Stage 73 moves the walk to the talk step's tile.
		world.varbits.put(3185, 73);
		plugin.runLoop();
		assertEquals(new WorldPoint(3462, 3559, 0), Players.getLocal().getWorldLocation());

		world.varbits.put(3185, 240);
		plugin.runLoop();
		// Resetting the stage to 73 and moving away checks that the task, once left at 240, does
		// not walk back there.
		world.varbits.put(3185, 73);
		Players.getLocal().setWorldLocation(new WorldPoint(3222, 3218, 0));
		plugin.runLoop();
		assertNotEquals(new WorldPoint(3462, 3559, 0), Players.getLocal().getWorldLocation());
	}

	/**
	 * Before its own steps it runs the quests it needs, each while its varp, varbit or level is short: the museum
	 * (varp 1010 below 2076 or hunter below 9), the dwarf (varbit 1892 below 60), the pig (10582 below 40), Kourend
	 * (5619 below 9). Each shows by the walk its own stage calls for.
	 */
	@Test(timeout = 30000)
	public void theChainRunsTheQuestItsVarsAndLevelsCallFor() throws Exception
	{
		// Each lowered value below calls for one prerequisite quest.
		AccBuilderShamans plugin = start(
			"varp 1010 0",
			"varp 1014 0",
			"skill HUNTER 1",
			"varbit 1892 10",
			"varbit 10582 10",
			"varbit 5619 2",
			"bank 8007 20 Varrock teleport | Break",
			"bank 12625 6 Stamina potion(4) | Drink");
		Client world = Static.getClient();

		plugin.runLoop();
		assertEquals("museum basement", new WorldPoint(1758, 4955, 0), Players.getLocal().getWorldLocation());

		// Hunter 9 on its own is not enough: varp 1010 still short keeps the walk at the basement.
		world.levels.put(Skill.HUNTER, 9);
		plugin.runLoop();
		assertEquals("museum basement, hunter 9 but varp 1010 short", new WorldPoint(1758, 4955, 0),
			Players.getLocal().getWorldLocation());

		// Once both museum values hold, the dwarf is next, then the pig after varbit 1892 reaches
		// 60, then Kourend.
		world.varps.put(1010, 2076);
		plugin.runLoop();
		assertEquals("Rohak", new WorldPoint(3017, 3452, 1), Players.getLocal().getWorldLocation());

		world.varbits.put(1892, 60);
		plugin.runLoop();
		assertEquals("the pig's cave", new WorldPoint(3148, 3347, 0), Players.getLocal().getWorldLocation());

		world.varbits.put(10582, 40);
		plugin.runLoop();
		assertEquals("Kourend's quest start", new WorldPoint(1825, 3690, 0), Players.getLocal().getWorldLocation());
	}
}
