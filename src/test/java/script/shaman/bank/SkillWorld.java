package script.shaman.bank;

import com.google.inject.Injector;

import example.WorldExample;

import gg.normetro.account.AccBuilderShamans;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.runelite.client.plugins.PluginManager;

/** The skill tasks' test world: every goal reached, then a test's own lines, which set one task back. */
final class SkillWorld
{
	/** A bank booth next to the player, who stands in Draynor's bank. */
	static final String[] AT_BANK = {"tile 3093 3243 0", "object 10355 3091 3245 0 Bank booth | Bank"};

	private SkillWorld()
	{
	}

	static AccBuilderShamans start(String... lines) throws Exception
	{
		List<String> all = new ArrayList<>(Files.readAllLines(Path.of("src/test/resources/goals-reached.txt")));
		all.addAll(List.of(lines));
		Injector injector = WorldExample.loadPlugin(WorldExample.loadWorld(all));
		AccBuilderShamans plugin = injector.getInstance(AccBuilderShamans.class);
		injector.getInstance(PluginManager.class).startPlugin(plugin);
		return plugin;
	}

	/** The player at the bank, which holds the given items; then the test's other lines. */
	static AccBuilderShamans startAtBank(String[] bank, String... lines) throws Exception
	{
		List<String> all = new ArrayList<>(List.of(AT_BANK));
		all.addAll(List.of(bank));
		all.addAll(List.of(lines));
		return start(all.toArray(new String[0]));
	}
}
