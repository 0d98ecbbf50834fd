/*
 * Exercises CombatBankScript through the plug-in loop: the bank visit that gathers scimitars, food
 * and coins, the queue of what the bank lacks, attack-style choice from the three melee levels,
 * and the handover to ShamansAccountBuilder once its level goals are met. The @Before clears the
 * static state of both scripts and of ScriptState, because the tests read that state and one pass
 * can move from the first script to the second.
 */
package script.shaman.bank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import example.WorldExample;

import gg.normetro.account.AccBuilderShamans;

import java.util.List;
import java.util.stream.Collectors;

import net.runelite.api.Client;
import net.runelite.api.Item;
import net.runelite.api.Skill;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.game.Combat;
import net.unethicalite.api.game.Combat.AttackStyle;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.client.Static;

import org.junit.Before;
import org.junit.Test;

public class CombatBankScriptTest
{
	/**
	 * Worlds without this line have no booth, so no bank can be opened in them.
	 */
	private static final String BANK_BOOTH = "object 10355 3268 3167 0 Bank booth | Bank";
	/**
	 * Where the player should stand after the bank visit, or after the style change, within the
	 * same pass.
	 */
	private static final WorldPoint GUARDS = new WorldPoint(3170, 3330, 0);

	private AccBuilderShamans plugin;

	@Before
	public void resetTaskState()
	{
		CombatBankScript.collectingItems = false;
		CombatBankScript.bankItems.clear();
		CombatBankScript.bankSetupDone = false;
		ScriptState.reset();
		ShamansAccountBuilder.running = false;
		ShamansAccountBuilder.bankEntries.clear();
	}

	/**
	 * Unlike the loaders in the other tests, start adds no shared lines, so each test lists its
	 * whole world.
	 */
	private Client start(String... own) throws Exception
	{
		plugin = PluginWorld.start(own);
		return PluginWorld.world();
	}

	@Test(timeout = 30000)
	public void bankVisitWithdrawsTheScimitarsAndGoesToTheGuards() throws Exception
	{
		Client world = start("tile 3222 3218 0", "skill ATTACK 1", "skill STRENGTH 1", "skill DEFENCE 1", "stackable 995",
			BANK_BOOTH, "equipment 1323 1 Iron scimitar | Wield", "inventory 526 1 Bones | Bury",
			"bank 1325 1 Steel scimitar | Wield", "bank 1329 1 Mithril scimitar | Wield", "bank 1331 1 Adamant scimitar | Wield",
			"bank 1333 1 Rune scimitar | Wield", "bank 995 5000 Coins", "bank 2552 1 Ring of dueling(8) | Wear",
			"bank 379 30 Lobster | Eat");

		plugin.runLoop();

		// Every scimitar tier, including the iron one that was worn, ends up carried exactly once.
		for (int scimitar : new int[]{1323, 1325, 1329, 1331, 1333})
		{
			assertEquals(1, Inventory.getCount(scimitar));
		}
		// 1000 of the 5000 coins are carried, while the bank ends with only lobsters, bones and
		// coins, so the bones were deposited and the other coins stayed banked.
		assertEquals(1000, Inventory.getCount(995));
		assertEquals(1, Inventory.getCount(2552));
		assertEquals(21, Inventory.getCount(379));
		assertTrue(world.equipment.isEmpty());
		assertEquals(List.of(379, 526, 995), world.bank.stream().map(Item::getId).sorted().collect(Collectors.toList()));
		assertEquals(GUARDS, Players.getLocal().getWorldLocation());
		// no scimitar is wielded, so the attack style is left as it was
		assertEquals(AttackStyle.FIRST, Combat.getAttackStyle());
	}

	@Test(timeout = 30000)
	public void missingItemsAreQueuedForTrading() throws Exception
	{
		start("tile 3222 3218 0", "skill ATTACK 1", BANK_BOOTH, "bank 1325 1 Steel scimitar | Wield",
			"bank 1329 1 Mithril scimitar | Wield");

		plugin.runLoop();

		List<List<Integer>> queued = CombatBankScript.bankItems.stream()
			.map(w -> List.of(w.getItemId(), w.getQuantity(), w.getPrice())).collect(Collectors.toList());
		// The queue puts the food first, then the rune, iron and adamant scimitars; the steel and
		// mithril ones are in the bank and are not queued. Each entry reads as id, quantity and
		// price.
		assertEquals(List.of(List.of(379, 100, 500), List.of(1333, 1, 25000), List.of(1323, 1, 5000), List.of(1331, 1, 15000)), queued);
		assertTrue(CombatBankScript.collectingItems);
		// While items are queued, nothing is withdrawn.
		assertTrue(Inventory.getAll().isEmpty());
	}

	@Test(timeout = 30000)
	public void attackStyleChangesOnceAScimitarIsWielded() throws Exception
	{
		Client world = start("tile 3222 3218 0", "skill ATTACK 6", "skill STRENGTH 4", "skill DEFENCE 1",
			"equipment 1325 1 Steel scimitar | Wield", "inventory 1323 1 Iron scimitar | Wield",
			"inventory 1329 1 Mithril scimitar | Wield", "inventory 1331 1 Adamant scimitar | Wield",
			"inventory 1333 1 Rune scimitar | Wield", "inventory 379 5 Lobster | Eat");

		plugin.runLoop();

		// Here a scimitar is worn, so the style is set from the levels: attack 6, strength 4 and
		// defence 1 give FOURTH.
		assertEquals(AttackStyle.FOURTH, Combat.getAttackStyle());
		assertEquals(GUARDS, Players.getLocal().getWorldLocation());
	}

	@Test
	public void attackStyleTrainsTheSkillThatIsBehind()
	{
		// Calls setAttackStyleByLevels directly on a bare world made the static client, with no
		// plug-in loop.
		Client world = WorldExample.loadWorld(List.of());
		Static.setClient(world);
		// strength, attack, defence
		int[][] levels = {{3, 1, 1}, {4, 5, 1}, {4, 6, 6}, {7, 6, 7}, {8, 7, 7}, {8, 8, 10}, {11, 8, 11}, {12, 11, 11},
			{12, 12, 14}, {13, 12, 15}};
		AttackStyle[] chosen = {AttackStyle.SECOND, AttackStyle.FIRST, AttackStyle.FOURTH, AttackStyle.SECOND, AttackStyle.FIRST,
			AttackStyle.FOURTH, AttackStyle.SECOND, AttackStyle.FIRST, AttackStyle.FOURTH, AttackStyle.SECOND};
		// The ten rows are applied in turn to the same world and the style is read back each time;
		// the assert message names the levels of any row that fails.
		for (int i = 0; i < levels.length; i++)
		{
			world.levels.put(Skill.STRENGTH, levels[i][0]);
			world.levels.put(Skill.ATTACK, levels[i][1]);
			world.levels.put(Skill.DEFENCE, levels[i][2]);
			CombatBankScript.setAttackStyleByLevels();
			assertEquals("levels " + List.of(levels[i][0], levels[i][1], levels[i][2]), chosen[i], Combat.getAttackStyle());
		}
	}

	@Test(timeout = 30000)
	public void leavesTheLoopOnceAttack12Strength14Defence15() throws Exception
	{
		// with its goal reached the next task, ShamansAccountBuilder, makes the bank visit and queues its gear
		start("tile 3222 3218 0", "skill ATTACK 12", "skill STRENGTH 14", "skill DEFENCE 15", BANK_BOOTH);

		plugin.runLoop();

		assertTrue(CombatBankScript.bankItems.isEmpty());
		assertTrue(ShamansAccountBuilder.running);
		// ShamansAccountBuilder is expected to have queued exactly ten entries by the end of the
		// same pass.
		assertEquals(10, ShamansAccountBuilder.bankEntries.size());
	}
}
