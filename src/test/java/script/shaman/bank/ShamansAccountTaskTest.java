package script.shaman.bank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import gg.normetro.account.AccBuilderShamans;

import java.util.List;
import java.util.stream.Collectors;

import net.runelite.api.Client;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.entities.Players;

import org.junit.Test;

/** The Prince Ali rescue, run through BankingTask while varp 273 is below 110. */
public class ShamansAccountTaskTest
{
	private AccBuilderShamans plugin;

	private Client load(String... own) throws Exception
	{
		plugin = PluginWorld.start(List.of("skill FARMING 1", "varp 273 0", "tile 3270 3166 0",
			"object 10355 3268 3167 0 Bank booth | Bank"), own);
		return PluginWorld.world();
	}

	@Test(timeout = 30000)
	public void bankVisitTakesTheQuestItemsThenHeadsToHassan() throws Exception
	{
		Client world = load("inventory 995 100 Coins", "bank 1761 1 Soft clay", "bank 2349 1 Bronze bar", "bank 954 1 Rope",
			"bank 1013 1 Pink skirt", "bank 1917 5 Beer", "bank 2419 1 Wig", "bank 2424 1 Paste");

		assertEquals(100, plugin.runLoop());
		assertEquals(List.of(1761, 2349, 954, 1013, 1917, 1917, 1917, 2419, 2424),
			world.inventory.stream().map(i -> i.getId()).collect(Collectors.toList()));
		assertEquals(new WorldPoint(3298, 3163, 0), Players.getLocal().getWorldLocation());
	}

	@Test(timeout = 30000)
	public void missingQuestItemsAreQueuedForTheExchange() throws Exception
	{
		load("bank 1761 1 Soft clay", "bank 2349 1 Bronze bar", "bank 954 1 Rope", "bank 1917 1 Beer");

		plugin.runLoop();

		assertEquals(List.of("1013x1", "1917x3", "2419x1", "2424x1"), ShamansAccountTask.bankRequests.stream()
			.map(w -> w.getItemId() + "x" + w.getQuantity()).collect(Collectors.toList()));
		assertTrue(ShamansAccountTask.active);
		ShamansAccountTask.bankRequests.clear();
		ShamansAccountTask.active = false;
	}

	@Test(timeout = 30000)
	public void eachStageGoesToItsNpc() throws Exception
	{
		Client world = load("varp 273 10", "tile 3287 3180 0", "npc 5095 3286 3181 0 Osman | Talk-to",
			"options | Tell me what to do, Goodbye", "say | Well done.");
		plugin.runLoop();
		assertEquals(2, world.dialog.size());
		plugin.runLoop();
		assertEquals(List.of("Well done."), world.dialog.stream().map(page -> page[0]).collect(Collectors.toList()));

		world = load("varp 273 30", "tile 3128 3246 0", "inventory 1917 1 Beer", "inventory 954 1 Rope",
			"npc 916 3129 3246 0 Joe | Talk-to", "npc 919 3127 3250 0 Lady Keli | Talk-to");
		plugin.runLoop();
		assertTrue(world.actionLog.get(0).startsWith("use 1917 on"));
	}

	@Test(timeout = 30000)
	public void prisonDoorIsUnlockedWithTheKeyBeforeThePrinceIsTalkedTo() throws Exception
	{
		Client world = load("varp 273 40", "tile 3128 3246 0", "inventory 2418 1 Bronze key",
			"npc 920 3123 3243 0 Prince Ali | Talk-to", "say | Thank you!", "object 2881 3123 3244 0 Prison Door | Open");

		plugin.runLoop();
		assertTrue(world.actionLog.get(0).startsWith("use 2418 on"));

		Players.getLocal().setWorldLocation(new WorldPoint(3123, 3242, 0));
		plugin.runLoop();
		assertEquals(1, world.dialog.size());
	}
}
