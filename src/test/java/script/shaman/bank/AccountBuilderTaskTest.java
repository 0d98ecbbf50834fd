package script.shaman.bank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import gg.normetro.account.AccBuilderShamans;

import java.util.List;
import java.util.stream.Collectors;

import net.runelite.api.Client;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.widgets.Widgets;
import net.unethicalite.client.Static;

import org.junit.Test;

public class AccountBuilderTaskTest
{
	/**
	 * Varp 1014 at 0: a bank visit for teleports and stamina, then the walk to the museum basement. Varp 1010 at 2048:
	 * the first display, where the quiz question shown picks its answer. 2076 with hunter 9 ends it.
	 */
	@Test(timeout = 30000)
	public void banksWalksAnswersTheQuizAndLeavesOnceDone() throws Exception
	{
		AccBuilderShamans plugin = PluginWorld.start(List.of(
			"tile 3093 3243 0",
			"varp 1014 0",
			"varp 1010 0",
			"skill HUNTER 1",
			"stackable 995 8007",
			"inventory 995 100 Coins",
			"object 10355 3091 3245 0 Bank booth | Bank",
			"bank 8007 20 Varrock teleport | Break",
			"bank 12625 6 Stamina potion(4) | Drink",
			"widget 533 28 How many eyes does a lizard have?",
			"widget 533 29 Two.",
			"widget 533 30 Three.",
			"widget 533 31 Four."));
		Client world = Static.getClient();

		plugin.runLoop();
		assertEquals(List.of("8007x10", "12625x1"), PluginWorld.carried(world));
		assertEquals(6, world.inventory.size());
		assertEquals(new WorldPoint(1758, 4955, 0), Players.getLocal().getWorldLocation());

		world.varps.put(1014, 1);
		world.varps.put(1010, 2048);
		plugin.runLoop();
		assertEquals(new WorldPoint(1757, 4939, 0), Players.getLocal().getWorldLocation());
		assertEquals(List.of("click " + Widgets.get(533, 30)), world.actionLog.stream()
			.filter(a -> a.startsWith("click")).collect(Collectors.toList()));

		world.varps.put(1010, 2076);
		world.levels.put(net.runelite.api.Skill.HUNTER, 9);
		plugin.runLoop();
		world.varps.put(1010, 2048);
		Players.getLocal().setWorldLocation(new WorldPoint(3222, 3218, 0));
		plugin.runLoop();
		assertNotEquals(new WorldPoint(1757, 4939, 0), Players.getLocal().getWorldLocation());
	}

	/** Supplies carried, quest not started, 20 tiles from the dialogue spot: the walk there still runs. */
	@Test(timeout = 30000)
	public void suppliesCarriedTwentyTilesAwayWalksToTheDialogueSpot() throws Exception
	{
		AccBuilderShamans plugin = PluginWorld.start(List.of("tile 1758 4935 0", "varp 1014 0", "varp 1010 0", "skill HUNTER 1",
			"stackable 8007", "inventory 8007 10 Varrock teleport | Break", "inventory 12625 1 Stamina potion(4) | Drink"));

		plugin.runLoop();
		assertEquals(new WorldPoint(1758, 4955, 0), Players.getLocal().getWorldLocation());
	}

	/** Every display done but hunter below 9: back to the basement to talk again. */
	@Test(timeout = 30000)
	public void allDisplaysDoneButHunterLowGoesBackToTalk() throws Exception
	{
		AccBuilderShamans plugin = PluginWorld.start(List.of("tile 1757 4939 0", "varp 1014 1", "varp 1010 2076",
			"skill HUNTER 8"));

		plugin.runLoop();
		assertEquals(new WorldPoint(1758, 4955, 0), Players.getLocal().getWorldLocation());
	}
}
