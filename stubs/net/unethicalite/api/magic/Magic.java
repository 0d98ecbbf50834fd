// Stand-in for the game client (not the real client): only the members this plug-in calls.
package net.unethicalite.api.magic;

import java.util.Map;
import net.runelite.api.Actor;
import net.runelite.api.Client;
import net.runelite.api.Item;
import net.runelite.api.Skill;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.client.Static;

/**
 * Casting needs the level and the runes carried (a wielded elemental staff gives its rune). A teleport moves the
 * player, an alchemy turns one item into coins at its guide price, a strike attacks its target.
 */
public class Magic
{
	/**
	 * Unlike the game, no combination staff gives runes here.
	 */
	private static final Map<Integer, Integer> STAFF_RUNES = Map.of(1381, 556, 1383, 555, 1385, 557, 1387, 554);

	public static boolean cast(Spell spell)
	{
		return cast(spell, null);
	}

	public static boolean cast(Spell spell, Object target)
	{
		SpellBook.Standard standard = (SpellBook.Standard) spell;
		Client client = Static.getClient();
		if (Skills.getBoostedLevel(Skill.MAGIC) < spell.getLevel() || !hasRunes(standard))
		{
			return false;
		}
		if (standard.getDestination() != null)
		{
			Players.getLocal().setWorldLocation(standard.getDestination());
		}
		else if (target instanceof Item && client.inventory.contains(target))
		{
			Item item = (Item) target;
			item.setQuantity(item.getQuantity() - 1);
			if (item.getQuantity() == 0)
			{
				client.inventory.remove(item);
			}
			// The game pays the item's alchemy value, not its guide price.
			client.addToInventory(995, client.exchange.guidePrices.getOrDefault(item.getId(), 0));
		}
		else if (target instanceof Actor)
		{
			Players.getLocal().setInteracting((Actor) target);
			((Actor) target).setInteracting(Players.getLocal());
		}
		else
		{
			return false;
		}
		standard.getRunes().forEach((rune, amount) -> useRunes(client, rune, amount));
		return true;
	}

	private static boolean staffGives(int rune)
	{
		return STAFF_RUNES.entrySet().stream().anyMatch(e -> e.getValue() == rune && Equipment.contains(e.getKey()));
	}

	private static boolean hasRunes(SpellBook.Standard spell)
	{
		return spell.getRunes().entrySet().stream().allMatch(e -> staffGives(e.getKey()) || Inventory.getCount(e.getKey()) >= e.getValue());
	}

	private static void useRunes(Client client, int rune, int amount)
	{
		Item stack = Inventory.getFirst(rune);
		if (staffGives(rune) || stack == null)
		{
			return;
		}
		stack.setQuantity(stack.getQuantity() - amount);
		if (stack.getQuantity() <= 0)
		{
			client.inventory.remove(stack);
		}
	}
}
