// Stand-in for the game client (not the real client): only the members this plug-in calls.
package net.unethicalite.api.items;

import java.util.List;
import java.util.function.Predicate;
import net.runelite.api.Client;
import net.runelite.api.Item;
import net.unethicalite.client.Static;

/** The bank: only open while standing at a booth or banker that was used to open it. */
public class Bank
{
	public enum WithdrawMode
	{
		DEFAULT,
		ITEM,
		NOTED
	}

	private static List<Item> items()
	{
		return Static.getClient().bank;
	}

	public static boolean isOpen()
	{
		return Static.getClient().bankOpen;
	}

	public static void close()
	{
		Static.getClient().bankOpen = false;
	}

	public static boolean contains(int... ids)
	{
		return getFirst(ids) != null;
	}

	public static boolean contains(String... names)
	{
		return Items.first(items(), Items.names(names)) != null;
	}

	public static boolean contains(Predicate<Item> filter)
	{
		return Items.first(items(), filter) != null;
	}

	public static Item getFirst(int... ids)
	{
		return Items.first(items(), Items.ids(ids));
	}

	public static Item getFirst(String... names)
	{
		return Items.first(items(), Items.names(names));
	}

	public static int getCount(int... ids)
	{
		return Items.count(items(), Items.ids(ids));
	}

	public static void withdraw(int id, int amount, WithdrawMode mode)
	{
		withdraw(Items.ids(id), amount, mode);
	}

	public static void withdraw(String name, int amount, WithdrawMode mode)
	{
		withdraw(Items.names(name), amount, mode);
	}

	/** Takes up to the amount out of the first matching stack; noted, the items come as their note. */
	public static void withdraw(Predicate<Item> filter, int amount, WithdrawMode mode)
	{
		Client client = Static.getClient();
		Item stack = Items.first(items(), filter);
		if (!isOpen() || stack == null)
		{
			return;
		}
		int wanted = Math.min(amount, stack.getQuantity());
		// DEFAULT gives the item unnoted, as ITEM does, whereas in the client it follows the
		// bank's withdraw-as-note setting.
		int id = mode == WithdrawMode.NOTED ? client.note(stack.getId()) : stack.getId();
		int taken = client.addToInventory(id, wanted);
		stack.setQuantity(stack.getQuantity() - taken);
		if (stack.getQuantity() <= 0)
		{
			items().remove(stack);
		}
	}

	public static void withdrawAll(int id, WithdrawMode mode)
	{
		withdraw(id, Integer.MAX_VALUE, mode);
	}

	public static void withdrawAll(Predicate<Item> filter, WithdrawMode mode)
	{
		withdraw(filter, Integer.MAX_VALUE, mode);
	}

	public static void deposit(int id, int amount)
	{
		Client client = Static.getClient();
		if (!isOpen())
		{
			return;
		}
		for (Item item : Inventory.getAll(id))
		{
			int moved = Math.min(amount, item.getQuantity());
			client.inventory.remove(item);
			client.addToBank(unnoted(item.getId()), moved);
			amount -= moved;
			if (amount <= 0)
			{
				return;
			}
		}
	}

	public static void deposit(String name, int amount)
	{
		Inventory.getAll(Items.names(name)).stream().findFirst().ifPresent(item -> deposit(item.getId(), amount));
	}

	public static void depositAll(String name)
	{
		deposit(name, Integer.MAX_VALUE);
	}

	public static void depositInventory()
	{
		moveToBank(Static.getClient().inventory);
	}

	public static void depositEquipment()
	{
		moveToBank(Static.getClient().equipment);
	}

	private static void moveToBank(List<Item> from)
	{
		if (!isOpen())
		{
			return;
		}
		for (Item item : List.copyOf(from))
		{
			Static.getClient().addToBank(unnoted(item.getId()), item.getQuantity());
		}
		from.clear();
	}

	/** A note goes back into the bank as the item it stands for; any other item under its own id. */
	private static int unnoted(int id)
	{
		return Static.getClient().notes.getOrDefault(id, id);
	}
}
