package script.shaman.bank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertFalse;

import example.WorldExample;

import gg.normetro.account.AccBuilderShamans;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import net.runelite.api.Client;
import net.runelite.api.Skill;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.game.Combat;
import net.unethicalite.api.game.Combat.AttackStyle;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.client.Static;

import org.junit.Before;
import org.junit.Test;

public class ShamanBankScriptTest
{
	private static final String BANK_BOOTH = "object 10355 3268 3167 0 Bank booth | Bank";
	private static final WorldPoint SHAMAN_AREA_ENTRY = new WorldPoint(3377, 3150, 0);
	/** The rune scimitar, adamant armour, glory and bracelet, worn or carried, with food. */
	private static final List<String> CARRIED_SET = List.of("equipment 1333 1 Rune scimitar | Wield",
		"inventory 1123 1 Adamant platebody | Wear", "inventory 1073 1 Adamant platelegs | Wear",
		"inventory 1161 1 Adamant full helm | Wear", "inventory 1199 1 Adamant kiteshield | Wear",
		"inventory 1704 1 Amulet of glory | Wear", "inventory 11126 1 Combat bracelet | Wear", "inventory 379 5 Lobster | Eat");

	private AccBuilderShamans plugin;

	@Before
	public void resetTaskState()
	{
		// Static task state outlives a test, so it is reset before each one.
		ShamanBankScript.active = false;
		ShamanBankScript.bankItems.clear();
	}

	private Client start(List<String> own) throws Exception
	{
		plugin = PluginWorld.start(own);
		return PluginWorld.world();
	}

	@Test
	public void bankVisitWithdrawsTheRuneSetAndHeadsForTheShamans() throws Exception
	{
		start(List.of("tile 3222 3218 0", "skill DEFENCE 30", "stackable 995 8007", BANK_BOOTH,
			"equipment 1331 1 Adamant scimitar | Wield", "bank 1333 1 Rune scimitar | Wield",
			"bank 1123 1 Adamant platebody | Wear", "bank 1073 1 Adamant platelegs | Wear", "bank 1161 1 Adamant full helm | Wear",
			"bank 1199 1 Adamant kiteshield | Wear", "bank 1704 1 Amulet of glory | Wear", "bank 11126 1 Combat bracelet | Wear",
			"bank 995 5000 Coins", "bank 2552 1 Ring of dueling(8) | Wear", "bank 8007 10 Varrock teleport | Break",
			"bank 379 30 Lobster | Eat"));

		plugin.runLoop();

		// The adamant scimitar wielded at start ends up in the inventory next to the rune one.
		for (int gear : new int[]{1331, 1333, 1123, 1073, 1161, 1199, 1704, 11126, 2552})
		{
			assertEquals(1, Inventory.getCount(gear));
		}
		// Coins and teleports stack: 1000 of 5000 coins and 5 of 10 teleports are taken.
		assertEquals(1000, Inventory.getCount(995));
		assertEquals(5, Inventory.getCount(8007));
		// Lobsters fill the rest of 28 slots: nine gear items, coins and teleports leave 17.
		assertEquals(17, Inventory.getCount(379));
		// The flag is false: the bank held everything, so nothing was queued.
		assertFalse(ShamanBankScript.active);
		assertEquals(SHAMAN_AREA_ENTRY, Players.getLocal().getWorldLocation());
	}

	@Test
	public void defensiveStyleWhileAScimitarIsWielded() throws Exception
	{
		List<String> lines = new ArrayList<>(List.of("tile 3222 3218 0", "skill DEFENCE 30"));
		lines.addAll(CARRIED_SET);
		start(lines);

		plugin.runLoop();

		// FOURTH is chosen while a scimitar is wielded and defence is the skill this task trains.
		assertEquals(AttackStyle.FOURTH, Combat.getAttackStyle());
		assertEquals(SHAMAN_AREA_ENTRY, Players.getLocal().getWorldLocation());
	}

	@Test
	public void runeScimitarIsQueuedOnlyFromAttack40()
	{
		Client world = WorldExample.loadWorld(List.of("skill ATTACK 39", "bank 8007 40 Varrock teleport",
			"bank 8008 5 Lumbridge teleport", "bank 11126 1 Combat bracelet", "bank 1704 1 Amulet of glory", "bank 379 100 Lobster",
			"bank 1161 1 Adamant full helm", "bank 1073 1 Adamant platelegs", "bank 1199 1 Adamant kiteshield",
			"bank 1123 1 Adamant platebody"));
		// This points the static API at this world. No plug-in is started, so loadBankItems is
		// called by hand.
		Static.setClient(world);

		ShamanBankScript.loadBankItems();
		// At attack 39 only 1331 is queued, and the rune scimitar 1333 is left out.
		assertEquals(List.of(1331), ShamanBankScript.bankItems.stream().map(Window::getItemId).collect(Collectors.toList()));

		// The first result is cleared so the second call's list is checked alone.
		ShamanBankScript.bankItems.clear();
		world.levels.put(Skill.ATTACK, 40);
		ShamanBankScript.loadBankItems();
		// From attack 40, 1333 comes first and 1331 stays queued too.
		assertEquals(List.of(1333, 1331), ShamanBankScript.bankItems.stream().map(Window::getItemId).collect(Collectors.toList()));
	}

	@Test
	public void leavesTheLoopOnceDefence40() throws Exception
	{
		List<String> lines = new ArrayList<>(List.of("tile 3222 3218 0", BANK_BOOTH));
		lines.addAll(CARRIED_SET);
		start(lines);

		plugin.runLoop();

		// Defence comes from the goal lines, so this task's goal holds and the player never
		// reaches the shaman entry.
		assertNotEquals(new WorldPoint(3377, 3150, 0), Players.getLocal().getWorldLocation());
		// The style is FIRST, not the FOURTH this task sets while it runs.
		assertEquals(AttackStyle.FIRST, Combat.getAttackStyle());
	}
}
