package script.shaman.bank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import example.WorldExample;

import gg.normetro.account.AccBuilderShamans;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import net.runelite.api.Client;
import net.runelite.api.Skill;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.game.Combat;
import net.unethicalite.api.game.Combat.AttackStyle;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.client.Static;

import org.junit.Before;
import org.junit.Test;

public class ShamansAccountBuilderTest
{
	private static final String BANK_BOOTH = "object 10355 3268 3167 0 Bank booth | Bank";
	/** The adamant set, glory and bracelet, worn or carried, with food. */
	private static final List<String> CARRIED_SET = List.of("equipment 1331 1 Adamant scimitar | Wield",
		"inventory 1123 1 Adamant platebody | Wear", "inventory 1073 1 Adamant platelegs | Wear",
		"inventory 1161 1 Adamant full helm | Wear", "inventory 1199 1 Adamant kiteshield | Wear",
		"inventory 1704 1 Amulet of glory | Wear", "inventory 11126 1 Combat bracelet | Wear", "inventory 379 5 Lobster | Eat");

	private AccBuilderShamans plugin;

	@Before
	public void resetTaskState()
	{
		// Both tasks' static state is reset, because the last test reaches ShamanBankScript once
		// this task's goal holds.
		ShamansAccountBuilder.running = false;
		ShamansAccountBuilder.bankEntries.clear();
		ShamanBankScript.active = false;
		ShamanBankScript.bankItems.clear();
	}

	private Client start(List<String> own) throws Exception
	{
		plugin = PluginWorld.start(own);
		return PluginWorld.world();
	}

	@Test
	public void bankVisitWithdrawsTheAdamantSetAndGoesToTheSafeSpot() throws Exception
	{
		// Levels of 20 set this task back. No rune scimitar line is given, so only the adamant set
		// is withdrawn.
		Client world = start(List.of("tile 3222 3218 0", "skill ATTACK 20", "skill STRENGTH 20", "skill DEFENCE 20",
			"stackable 995 8007", BANK_BOOTH, "equipment 1331 1 Adamant scimitar | Wield",
			"bank 1123 1 Adamant platebody | Wear", "bank 1073 1 Adamant platelegs | Wear", "bank 1161 1 Adamant full helm | Wear",
			"bank 1199 1 Adamant kiteshield | Wear", "bank 1704 1 Amulet of glory | Wear", "bank 11126 1 Combat bracelet | Wear",
			"bank 995 5000 Coins", "bank 2552 1 Ring of dueling(8) | Wear", "bank 8007 10 Varrock teleport | Break",
			"bank 379 30 Lobster | Eat"));

		plugin.runLoop();

		// The adamant scimitar wielded at start ends up carried.
		for (int gear : new int[]{1331, 1123, 1073, 1161, 1199, 1704, 11126, 2552})
		{
			assertEquals(1, Inventory.getCount(gear));
		}
		// Coins and teleports stack: 1000 of 5000 coins and 5 of 10 teleports are taken.
		assertEquals(1000, Inventory.getCount(995));
		assertEquals(5, Inventory.getCount(8007));
		// Lobsters fill the rest of 28 slots: eight gear items, coins and teleports leave 18. That
		// is one more than ShamanBankScript's rune set leaves.
		assertEquals(18, Inventory.getCount(379));
		assertTrue(world.runEnabled);
		assertEquals(CombatBankScript.safeSpot, Players.getLocal().getWorldLocation());
	}

	@Test
	public void fromAttack40TheRuneScimitarIsQueuedForTrading() throws Exception
	{
		// Attack is 40, and the rune scimitar is neither carried nor banked.
		List<String> lines = new ArrayList<>(List.of("tile 3270 3165 0", "skill ATTACK 40", "skill STRENGTH 40", "skill DEFENCE 20",
			BANK_BOOTH, "bank 8007 10 Varrock teleport | Break", "bank 8008 10 Lumbridge teleport | Break"));
		lines.addAll(CARRIED_SET);
		Client world = start(lines);

		plugin.runLoop();

		List<List<Integer>> queued = ShamansAccountBuilder.bankEntries.stream()
			.map(w -> List.of(w.getItemId(), w.getQuantity(), w.getPrice())).collect(Collectors.toList());
		// Only the rune scimitar is queued, one at 25000, because the carried adamant set covers
		// the rest.
		assertEquals(List.of(List.of(1333, 1, 25000)), queued);
		assertTrue(ShamansAccountBuilder.running);
		// Inventory and equipment are both empty: everything carried was deposited at the bank
		// visit.
		assertTrue(world.inventory.isEmpty() && world.equipment.isEmpty());
	}

	@Test
	public void belowAttack40TheAdamantScimitarIsEnough() throws Exception
	{
		List<String> lines = new ArrayList<>(List.of("tile 3270 3165 0", "skill ATTACK 39", "skill STRENGTH 40", "skill DEFENCE 20",
			BANK_BOOTH));
		lines.addAll(CARRIED_SET);
		start(lines);

		plugin.runLoop();

		// Not running: below attack 40 nothing needs buying.
		assertFalse(ShamansAccountBuilder.running);
		assertEquals(CombatBankScript.safeSpot, Players.getLocal().getWorldLocation());
		// the adamant scimitar is wielded: the style trains the skill that is behind, defence here
		assertEquals(AttackStyle.FOURTH, Combat.getAttackStyle());
	}

	@Test
	public void belowAttack20AndStrength20ItFightsInTheLowLevelZone() throws Exception
	{
		// CombatBankScript, before it in the list, leaves at attack 12, strength 14 and defence 15
		List<String> lines = new ArrayList<>(List.of("tile 3222 3218 0", "skill ATTACK 15", "skill STRENGTH 15", "skill DEFENCE 15"));
		lines.addAll(CARRIED_SET);
		start(lines);

		plugin.runLoop();

		assertTrue(CombatBankScript.guardZone.contains(Players.getLocal().getWorldLocation()));
	}

	@Test
	public void attackStyleTrainsTheSkillThatIsBehind()
	{
		Client world = WorldExample.loadWorld(List.of());
		// This points the static API at a bare world, so setAttackStyleByLevels is called
		// directly, without the plug-in.
		Static.setClient(world);
		// strength, attack, defence
		int[][] levels = {{9, 1, 1}, {10, 9, 1}, {10, 10, 9}, {19, 10, 10}, {30, 30, 29}, {49, 40, 30}, {50, 49, 30}};
		// chosen[i] is the style expected for levels[i], and the message names that row when it
		// fails.
		AttackStyle[] chosen = {AttackStyle.SECOND, AttackStyle.FIRST, AttackStyle.FOURTH, AttackStyle.SECOND, AttackStyle.FOURTH,
			AttackStyle.SECOND, AttackStyle.FIRST};
		for (int i = 0; i < levels.length; i++)
		{
			world.levels.put(Skill.STRENGTH, levels[i][0]);
			world.levels.put(Skill.ATTACK, levels[i][1]);
			world.levels.put(Skill.DEFENCE, levels[i][2]);
			ShamansAccountBuilder.setAttackStyleByLevels();
			assertEquals("levels " + List.of(levels[i][0], levels[i][1], levels[i][2]), chosen[i], Combat.getAttackStyle());
		}
	}

	@Test
	public void leavesTheLoopOnceAttack50Strength50Defence30() throws Exception
	{
		// with its goal reached the next task, ShamanBankScript, makes the bank visit and queues its gear
		start(List.of("tile 3222 3218 0", "skill DEFENCE 30", BANK_BOOTH));

		plugin.runLoop();

		// This task queues nothing once attack 50, strength 50 and defence 30 hold.
		assertTrue(ShamansAccountBuilder.bankEntries.isEmpty());
		assertTrue(ShamanBankScript.active);
		// Eleven entries come from ShamanBankScript's list, not from this task.
		assertEquals(11, ShamanBankScript.bankItems.size());
	}
}
