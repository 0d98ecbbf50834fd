package script.shaman.bank;

import net.runelite.api.Locatable;
import net.runelite.api.NPC;
import net.runelite.api.TileObject;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;

/**
 * Walking to banks, opening them and taking items out.
 */
public class BankWalker
{
	private static final String BANK_ACTION = "Bank";

	public static void walkToBank(BankLocation bankLocation)
	{
		Movement.walkTo(bankLocation.getArea().toWorldPoint());
		Time.sleepTicks(1);
	}

	/** Uses the nearest bank booth or banker. */
	public static void openNearestBank()
	{
		TileObject booth = TileObjects.getNearest(object -> object.hasAction(BANK_ACTION));
		NPC banker = NPCs.getNearest(npc -> npc.hasAction(BANK_ACTION));
		if (booth != null && (banker == null || distance(booth) <= distance(banker)))
		{
			booth.interact(BANK_ACTION);
		}
		else if (banker != null)
		{
			banker.interact(BANK_ACTION);
		}
		Time.sleepTicks(1);
	}

	private static int distance(Locatable target)
	{
		return target.getWorldLocation().distanceTo(Players.getLocal().getWorldLocation());
	}

	public static void withdrawItem(int id, int amount)
	{
		Bank.withdraw(id, amount, Bank.WithdrawMode.ITEM);
		Time.sleepTicks(1);
	}

	public static void withdrawNoted(int id, int amount)
	{
		Bank.withdraw(id, amount, Bank.WithdrawMode.NOTED);
		Time.sleepTicks(1);
	}

	/** Withdraws the first of the ids that the bank holds, unless one of them is carried already. */
	public static void withdrawUntilInInventory(int[] ids, int amount)
	{
		if (Inventory.contains(ids))
		{
			return;
		}
		for (int id : ids)
		{
			if (Bank.contains(id))
			{
				withdrawItem(id, amount);
				return;
			}
		}
	}

	public static void withdrawEachAmount(int[] ids, int amount)
	{
		for (int id : ids)
		{
			withdrawItem(id, amount);
		}
	}

	public static void withdrawEach(int[] ids)
	{
		withdrawEachAmount(ids, 1);
	}
}
