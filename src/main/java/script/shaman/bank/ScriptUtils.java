package script.shaman.bank;

import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

import net.runelite.api.Item;
import net.runelite.api.MenuAction;
import net.runelite.api.Skill;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.client.Static;

/**
 * Small game helpers shared by the tasks.
 */
public class ScriptUtils
{
	private static final String[] EQUIP_ACTIONS = {"Wear", "Wield", "Equip"};

	public static int getVarp(int id)
	{
		return Vars.getVarp(id);
	}

	/** A whole number from min to max, both included. */
	public static int randomBetween(int min, int max)
	{
		return ThreadLocalRandom.current().nextInt(min, max + 1);
	}

	/** True when the bank holds every one of the ids. */
	public static boolean bankContainsAny(int... ids)
	{
		for (int id : ids)
		{
			if (!Bank.contains(id))
			{
				return false;
			}
		}
		return true;
	}

	/** Wears or wields the item from the inventory unless it is worn already. */
	public static void handleItem(int id)
	{
		Item item = Inventory.getFirst(id);
		if (Equipment.contains(id) || item == null)
		{
			return;
		}
		for (String action : EQUIP_ACTIONS)
		{
			if (item.hasAction(action))
			{
				item.interact(action);
				Time.sleepTicks(1);
				return;
			}
		}
	}

	/** Hitpoints left, as a share of the hitpoints level, times 100. */
	public static double getHitpointsPercent()
	{
		return Skills.getBoostedLevel(Skill.HITPOINTS) * 100.0 / Skills.getLevel(Skill.HITPOINTS);
	}

	public static void clickTile(WorldPoint point)
	{
		walkToPoint(point);
	}

	public static void walkToPoint(WorldPoint point)
	{
		Movement.walkTo(point);
		Time.sleepTicks(1);
	}

	public static void closeBankAndDialogs()
	{
		if (Bank.isOpen())
		{
			Bank.close();
		}
		if (Dialog.isOpen())
		{
			Dialog.close();
		}
	}

	/** The auto-retaliate button of the combat tab, clicked while var 11 is 1. */
	public static void openCombatTabSetting()
	{
		if (Static.getClient().getVar(11) == 1)
		{
			Static.getClient().invokeMenuAction("", "", 1, MenuAction.CC_OP.getId(), -1, 38862878);
		}
	}

	public static long elapsedSince(long start)
	{
		return System.currentTimeMillis() - start;
	}

	/** Hours, minutes and seconds, as HH:mm:ss. */
	public static String formatDuration(long millis)
	{
		long seconds = millis / 1000;
		return String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
	}

	/**
	 * Withdraws what the inventory lacks of each item (id to amount); opens the nearest bank first if asked, and
	 * closes it once everything is carried if asked.
	 */
	public static void ensureItems(Map<Integer, Integer> items, boolean openBank, boolean closeBank)
	{
		boolean lacking = items.entrySet().stream().anyMatch(e -> Inventory.getCount(e.getKey()) < e.getValue());
		if (lacking && openBank && !Bank.isOpen())
		{
			BankWalker.openNearestBank();
			Time.sleepUntil(Bank::isOpen, 5000);
		}
		if (lacking && Bank.isOpen())
		{
			items.forEach((id, amount) ->
			{
				if (Inventory.getCount(id) < amount)
				{
					BankWalker.withdrawItem(id, amount - Inventory.getCount(id));
				}
			});
		}
		if (closeBank && Bank.isOpen() && items.entrySet().stream().allMatch(e -> Inventory.getCount(e.getKey()) >= e.getValue()))
		{
			Bank.close();
		}
	}
}
