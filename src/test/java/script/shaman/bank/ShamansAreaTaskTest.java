package script.shaman.bank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import gg.normetro.account.AccBuilderShamans;

import java.util.List;

import net.runelite.api.Client;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.game.Combat;
import net.unethicalite.api.game.Combat.AttackStyle;

import org.junit.Test;

/** The shaman area, reached through ShamansAccountBuilder at attack and strength 40 with the rune set carried. */
public class ShamansAreaTaskTest
{
	private static final WorldPoint ENTRY = new WorldPoint(3377, 3150, 0);
	private static final WorldPoint HOP_TILE = new WorldPoint(3370, 3166, 0);

	private AccBuilderShamans plugin;

	private Client start(String... own) throws Exception
	{
		plugin = PluginWorld.start(List.of("skill ATTACK 40", "skill STRENGTH 40", "skill DEFENCE 20",
			"equipment 1333 1 Rune scimitar | Wield", "inventory 1123 1 Adamant platebody | Wear",
			"inventory 1073 1 Adamant platelegs | Wear", "inventory 1161 1 Adamant full helm | Wear",
			"inventory 1199 1 Adamant kiteshield | Wear", "inventory 1704 1 Amulet of glory | Wear",
			"inventory 11126 1 Combat bracelet | Wear", "inventory 379 5 Lobster | Eat"), own);
		return PluginWorld.world();
	}

	@Test
	public void walksIntoTheAreaWithAutoRetaliateSetAndTheDefensiveStyle() throws Exception
	{
		Client world = start("tile 3222 3218 0", "varp 11 1");

		plugin.runLoop();

		assertEquals(ENTRY, Players.getLocal().getWorldLocation());
		assertTrue(world.actionLog.contains("menu 57 1 -1 38862878"));
		// the rune scimitar is wielded and defence is the skill behind
		assertEquals(AttackStyle.FOURTH, Combat.getAttackStyle());
	}

	@Test
	public void sixPlayersInTheAreaSendThePlayerToTheHopTile() throws Exception
	{
		start("tile 3377 3150 0", "player 3360 3140 0 A", "player 3361 3140 0 B", "player 3362 3140 0 C",
			"player 3363 3140 0 D", "player 3364 3140 0 E", "player 3365 3140 0 F", "player 3300 3140 0 Outside");

		plugin.runLoop();

		assertEquals(HOP_TILE, Players.getLocal().getWorldLocation());
	}
}
