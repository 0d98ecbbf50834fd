package script.shaman.bank;

import com.google.inject.Injector;

import example.WorldExample;

import gg.normetro.account.AccBuilderShamans;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import net.runelite.api.Client;
import net.runelite.client.plugins.PluginManager;
import net.unethicalite.client.Static;

/** The plug-in's test world: every goal reached, then a test's own lines, which set one task back; the plug-in started. */
public final class PluginWorld
{
	/** A bank booth next to the player, who stands in Draynor's bank. */
	public static final String[] AT_BANK = {"tile 3093 3243 0", "object 10355 3091 3245 0 Bank booth | Bank"};

	private PluginWorld()
	{
	}

	public static AccBuilderShamans start(String... lines) throws Exception
	{
		return start(List.of(), lines);
	}

	/** A test class's fixed lines, then the test's own. */
	public static AccBuilderShamans start(List<String> fixed, String... lines) throws Exception
	{
		// This path is relative, so it resolves against the working directory. The goal lines come
		// first so that the fixed and own lines added after them can set a task back.
		List<String> all = new ArrayList<>(Files.readAllLines(Path.of("src/test/resources/goals-reached.txt")));
		all.addAll(fixed);
		all.addAll(List.of(lines));
		Injector injector = WorldExample.loadPlugin(WorldExample.loadWorld(all));
		AccBuilderShamans plugin = injector.getInstance(AccBuilderShamans.class);
		// The plug-in is started here, so every caller can call runLoop at once.
		injector.getInstance(PluginManager.class).startPlugin(plugin);
		return plugin;
	}

	/** The player at the bank, which holds the given items; then the test's other lines. */
	public static AccBuilderShamans startAtBank(String[] bank, String... lines) throws Exception
	{
		// The booth comes before the bank contents, and the caller's lines come last.
		List<String> all = new ArrayList<>(List.of(AT_BANK));
		all.addAll(List.of(bank));
		return start(all, lines);
	}

	/** The world the last start loaded. */
	public static Client world()
	{
		// This reads the static client, so after a second start in one test it returns the newer
		// world. Tests read it again after each start.
		return Static.getClient();
	}

	/** Queued windows as "itemId quantity price". */
	public static List<String> orders(List<Window> windows)
	{
		// These are the same fields as windows below, spaced the way the tests that use orders
		// compare them.
		return windows.stream().map(w -> w.getItemId() + " " + w.getQuantity() + " " + w.getPrice()).collect(Collectors.toList());
	}

	/** Queued windows as "itemIdxquantity@price". */
	public static List<String> windows(List<Window> windows)
	{
		return windows.stream().map(w -> w.getItemId() + "x" + w.getQuantity() + "@" + w.getPrice()).collect(Collectors.toList());
	}

	/** The inventory as "idxquantity", each once. */
	public static List<String> carried(Client world)
	{
		// distinct collapses unstacked copies: two potions of one id show as a single "12625x1".
		return world.inventory.stream().map(i -> i.getId() + "x" + i.getQuantity()).distinct().collect(Collectors.toList());
	}
}
