package script.shaman.bank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import gg.normetro.account.AccBuilderShamans;

import java.util.List;
import java.util.stream.Collectors;

import net.runelite.api.Client;
import net.runelite.api.Item;
import net.runelite.api.Quest;
import net.runelite.api.QuestState;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.entities.Players;

import org.junit.Test;

public class RecipeForDisasterBotTest
{
	private AccBuilderShamans plugin;

	private Client load(String... own) throws Exception
	{
		// Each call starts a new plug-in and world. The quest stays in progress unless a test
		// changes it.
		plugin = PluginWorld.start(List.of("quest RECIPE_FOR_DISASTER__ANOTHER_COOKS_QUEST IN_PROGRESS", "skill COOKING 10",
			"stackable 995 8007 8008", "tile 3208 3218 2", "object 18491 3208 3220 2 Bank booth | Bank"), own);
		// This is read after the start, so it returns the world just loaded.
		return PluginWorld.world();
	}

	private static List<String> items(List<Item> items)
	{
		// There is no distinct here, unlike PluginWorld.carried, so two unstacked potions appear
		// as two 12625x1 entries.
		return items.stream().map(i -> i.getId() + "x" + i.getQuantity()).collect(Collectors.toList());
	}

	@Test(timeout = 30000)
	public void bankVisitTakesTheQuestSuppliesAndTheTaskLeavesOnceTheQuestIsFinished() throws Exception
	{
		Client world = load("inventory 1351 1 Bronze axe", "bank 8007 20 Varrock teleport", "bank 8008 20 Lumbridge teleport",
			"bank 2552 1 Ring of dueling(8)", "bank 221 1 Eye of newt", "bank 1909 1 Greenman's ale", "bank 2084 1 Fruit blast",
			"bank 592 1 Ashes", "bank 12625 5 Stamina potion(4)", "bank 995 9000 Coins");

		// The two asserts show runLoop returning 100 while the task works and 1000 once the
		// finished quest lets it go.
		assertEquals(100, plugin.runLoop());
		// Teleports and coins stack: 10 of 20 of each teleport and 5000 of 9000 coins. Two potions
		// of the five are taken.
		assertEquals(List.of("8007x10", "8008x10", "2552x1", "221x1", "1909x1", "2084x1", "592x1", "12625x1", "12625x1", "995x5000"),
			items(world.inventory));
		// The bronze axe carried at start is deposited.
		assertTrue(items(world.bank).contains("1351x1"));

		world.quests.put(Quest.RECIPE_FOR_DISASTER__ANOTHER_COOKS_QUEST, QuestState.FINISHED);
		assertEquals(1000, plugin.runLoop());
	}

	@Test(timeout = 30000)
	public void bankLackingSuppliesQueuesThemForTheExchange() throws Exception
	{
		load();

		plugin.runLoop();

		assertEquals(List.of("12625x10@14000", "2552x1@9000", "1909x1@9000", "592x1@9000", "2084x1@9000", "221x1@900",
			"8008x10@1900", "11980x5@25000", "8007x40@900"), PluginWorld.windows(RecipeForDisasterBot.bankRequests));
		assertTrue(RecipeForDisasterBot.buyingSupplies);
		// The queue and flag are static, so they are cleared before the next test in this class.
		RecipeForDisasterBot.bankRequests.clear();
		RecipeForDisasterBot.buyingSupplies = false;
	}

	@Test(timeout = 30000)
	public void cooksAssistantAndLowCookingRunTheirOwnTasksFirst() throws Exception
	{
		Client world = load("varp 29 0", "bank 1933 1 Pot of flour", "bank 1944 1 Egg", "bank 1927 1 Bucket of milk",
			"bank 8008 5 Lumbridge teleport");
		plugin.runLoop();
		assertEquals(List.of("1933x1", "1944x1", "1927x1", "8008x1"), items(world.inventory));

		// A second load replaces both the plug-in and the world, so the low-cooking case starts
		// fresh.
		world = load("skill COOKING 5", "bank 317 30 Raw shrimps", "bank 8008 5 Lumbridge teleport");
		plugin.runLoop();
		// Twenty-eight of the thirty shrimps banked are taken.
		assertEquals(28, world.inventory.stream().filter(i -> i.getId() == 317).count());
	}

	@Test(timeout = 30000)
	public void tomatoStageInsideTheArenaAreaWalksToTheRange() throws Exception
	{
		load("varp 678 1", "tile 3310 3240 0");

		plugin.runLoop();

		assertEquals(new WorldPoint(3382, 3267, 0), Players.getLocal().getWorldLocation());
	}
}
