// Stand-in for the game client (not the real client): only the members this plug-in calls.
package net.runelite.api;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.widgets.Widget;

/**
 * The one place that holds the game state. The static API classes (Players, NPCs, Bank, Dialog, Movement, ...) read
 * and change it; a world file or a test fills it in.
 */
public class Client
{
	public static final int INVENTORY_SIZE = 28;

	public final Player local = new Player("Player", new WorldPoint(3222, 3218, 0));
	public int tick;
	/** The loaded scene's south-west tile. */
	public int sceneBaseX;
	public int sceneBaseY;
	public int world = 301;
	public boolean membersWorld = true;
	public int runEnergy = 100;
	public boolean runEnabled;
	public final Map<Skill, Integer> levels = new EnumMap<>(Skill.class);
	public final Map<Skill, Integer> boostedLevels = new EnumMap<>(Skill.class);
	public final Map<Skill, Integer> experience = new EnumMap<>(Skill.class);
	public final Map<Integer, Integer> varps = new HashMap<>();
	public final Map<Integer, Integer> varbits = new HashMap<>();
	public final Map<Integer, ItemComposition> itemDefinitions = new HashMap<>();
	/** Items that share one slot however many there are (coins, runes); noted items always do. */
	public final Set<Integer> stackable = new HashSet<>();
	/** The notes the stand-in handed out: note id to the item it stands for. */
	public final Map<Integer, Integer> notes = new HashMap<>();
	public final List<Item> inventory = new ArrayList<>();
	public final List<Item> equipment = new ArrayList<>();
	public final List<Item> bank = new ArrayList<>();
	public boolean bankOpen;
	public final List<NPC> npcs = new ArrayList<>();
	public final List<Player> players = new ArrayList<>();
	public final List<TileObject> objects = new ArrayList<>();
	public final List<TileItem> tileItems = new ArrayList<>();
	public final List<Widget> widgets = new ArrayList<>();
	/** The open dialog's pages, first page showing; empty when no dialog is open. */
	public final List<String[]> dialog = new ArrayList<>();
	public boolean enterInputOpen;
	/** The Grand Exchange: its prices, the offer being set up and the offers placed. */
	public final GrandExchangeState exchange = new GrandExchangeState();
	public final Set<Prayer> activePrayers = new HashSet<>();
	public int attackStyle;
	/** The worlds one can hop to. */
	public final List<World> worlds = new ArrayList<>();
	public final Map<Quest, QuestState> quests = new EnumMap<>(Quest.class);
	/** The open shop's stock: item id to price; empty while no shop is open. */
	public final Map<Integer, Integer> shop = new HashMap<>();
	/** The open make-interface's choices (cook, craft, ...); empty while it is closed. */
	public final List<String> production = new ArrayList<>();
	/** What a pair of items makes: using either on the other opens the make-interface with these choices. */
	public final Map<Set<Integer>, List<String>> makes = new HashMap<>();
	public boolean levelUpShown;
	/** What the player did that the stand-in has no rule for (an item used on something, a menu entry), in order. */
	public final List<String> actionLog = new ArrayList<>();

	public int getVar(int varp)
	{
		return varps.getOrDefault(varp, 0);
	}

	public int getVarbitValue(int varbit)
	{
		return varbits.getOrDefault(varbit, 0);
	}

	public boolean isItemDefinitionCached(int id)
	{
		return itemDefinitions.containsKey(id);
	}

	/** An item's definition; one not given by the world has no name and its note one id higher, as most items do. */
	public ItemComposition getItemComposition(int id)
	{
		return itemDefinitions.computeIfAbsent(id, i -> new ItemComposition(null, i + 1));
	}

	/** Hands out an item noted: its note stacks, and a deposit turns it back into the item. */
	public int note(int id)
	{
		int note = getItemComposition(id).getLinkedNoteId();
		stackable.add(note);
		notes.put(note, id);
		return note;
	}

	public boolean isStackable(int id)
	{
		return stackable.contains(id);
	}

	public int freeSlots()
	{
		return INVENTORY_SIZE - inventory.size();
	}

	/** Puts items in the inventory as the game does: a stack in one slot, other items one a slot while there is room. */
	public int addToInventory(int id, int quantity)
	{
		String name = getItemComposition(id).getName();
		if (isStackable(id))
		{
			Item stack = inventory.stream().filter(i -> i.getId() == id).findFirst().orElse(null);
			if (stack != null)
			{
				stack.setQuantity(stack.getQuantity() + quantity);
			}
			else if (freeSlots() > 0)
			{
				inventory.add(new Item(id, quantity, name, actionsOf(id)));
			}
			else
			{
				return 0;
			}
			return quantity;
		}
		int added = Math.min(quantity, freeSlots());
		for (int i = 0; i < added; i++)
		{
			inventory.add(new Item(id, 1, name, actionsOf(id)));
		}
		return added;
	}

	private List<String> actionsOf(int id)
	{
		return getItemComposition(id).getActions();
	}

	/** Adds to a bank stack, or starts one. */
	public void addToBank(int id, int quantity)
	{
		Item stack = bank.stream().filter(i -> i.getId() == id).findFirst().orElse(null);
		if (stack != null)
		{
			stack.setQuantity(stack.getQuantity() + quantity);
		}
		else
		{
			bank.add(new Item(id, quantity, getItemComposition(id).getName(), actionsOf(id)));
		}
	}

	/** What the game does when the player picks an action on something in the world or in a container. */
	public void interact(Object target, String action)
	{
		if ("Bank".equals(action))
		{
			bankOpen = true;
			dialog.clear();
		}
		else if (target instanceof NPC && "Talk-to".equals(action))
		{
			dialog.clear();
			dialog.addAll(((NPC) target).dialog);
		}
		else if (target instanceof NPC && "Trade".equals(action))
		{
			shop.clear();
			shop.putAll(((NPC) target).stock);
		}
		else if (target instanceof Actor && "Attack".equals(action))
		{
			local.setInteracting((Actor) target);
			((Actor) target).setInteracting(local);
		}
		else if (target instanceof Item)
		{
			useItem((Item) target, action);
		}
		else
		{
			actionLog.add(action + " " + target);
		}
	}

	public void invokeMenuAction(String option, String target, int identifier, int opcode, int param0, int param1)
	{
		actionLog.add("menu " + opcode + " " + identifier + " " + param0 + " " + param1);
	}

	private void useItem(Item item, String action)
	{
		switch (action)
		{
			case "Wear":
			case "Wield":
			case "Equip":
				if (inventory.remove(item))
				{
					equipment.add(item);
				}
				break;
			case "Remove":
				if (freeSlots() > 0 && equipment.remove(item))
				{
					inventory.add(item);
				}
				break;
			case "Eat":
				if (inventory.remove(item))
				{
					int real = levels.getOrDefault(Skill.HITPOINTS, 10);
					boostedLevels.put(Skill.HITPOINTS, Math.min(real, boostedLevels.getOrDefault(Skill.HITPOINTS, real) + 10));
				}
				break;
			case "Drop":
				if (inventory.remove(item))
				{
					tileItems.add(new TileItem(item, local.getWorldLocation()));
				}
				break;
			default:
				break;
		}
	}
}
