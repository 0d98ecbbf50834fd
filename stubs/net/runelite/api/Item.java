// Stand-in for the game client (not the real client): only the members this plug-in calls.
package net.runelite.api;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import net.unethicalite.client.Static;

/** One slot's item: in the inventory, the equipment or the bank. */
public class Item
{
	private final int id;
	private int quantity;
	private final String name;
	private final List<String> actions = new ArrayList<>();

	public Item(int id, int quantity, String name, List<String> actions)
	{
		this.id = id;
		this.quantity = quantity;
		this.name = name;
		this.actions.addAll(actions);
	}

	public int getId()
	{
		return id;
	}

	public int getQuantity()
	{
		return quantity;
	}

	public void setQuantity(int quantity)
	{
		this.quantity = quantity;
	}

	public String getName()
	{
		return name;
	}

	public List<String> getActions()
	{
		return actions;
	}

	public boolean hasAction(String... names)
	{
		return Arrays.stream(names).anyMatch(actions::contains);
	}

	public void interact(String action)
	{
		if (actions.contains(action))
		{
			Static.getClient().interact(this, action);
		}
	}

	public void drop()
	{
		Static.getClient().interact(this, "Drop");
	}

	/** Using an item on another that it makes something with opens the make-interface; any other use is logged. */
	public void useOn(Object target)
	{
		Client client = Static.getClient();
		List<String> choices = target instanceof Item
			? client.makes.get(new HashSet<>(Arrays.asList(id, ((Item) target).getId()))) : null;
		if (choices != null)
		{
			client.production.clear();
			client.production.addAll(choices);
		}
		else
		{
			client.actionLog.add("use " + id + " on " + target);
		}
	}
}
