package example;

import com.google.inject.Guice;
import com.google.inject.Injector;

import gg.normetro.account.AccBuilderShamans;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import javax.imageio.ImageIO;

import net.runelite.api.Client;
import net.runelite.api.Item;
import net.runelite.api.ItemComposition;
import net.runelite.api.NPC;
import net.runelite.api.Player;
import net.runelite.api.Quest;
import net.runelite.api.QuestState;
import net.runelite.api.Skill;
import net.runelite.api.TileItem;
import net.runelite.api.TileObject;
import net.runelite.api.World;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.widgets.Widget;
import net.runelite.client.plugins.PluginManager;
import net.runelite.client.ui.overlay.Overlay;
import net.runelite.client.ui.overlay.OverlayManager;
import net.unethicalite.api.entities.Players;
import net.unethicalite.client.Static;

/**
 * Does the client's part: loads a world file into the stand-in client, loads the plug-in through Guice, runs its loop
 * for a number of ticks, prints the stand-in's action log, renders its overlay into a PNG and stops it.
 * Usage: WorldExample world.txt [ticks] [overlay.png]
 */
public class WorldExample
{
	/** Reads a world file: one thing a line, "#" starts a comment. See examples/world.txt. */
	public static Client loadWorld(List<String> lines)
	{
		Client client = new Client();
		NPC lastNpc = null;
		for (String raw : lines)
		{
			String line = raw.trim();
			if (line.isEmpty() || line.startsWith("#"))
			{
				continue;
			}
			String[] parts = line.split("\\|", 2);
			String[] words = parts[0].trim().split("\\s+");
			List<String> actions = parts.length > 1 ? Arrays.asList(parts[1].trim().split("\\s*,\\s*")) : List.of();
			switch (words[0])
			{
				case "tile":
					client.local.setWorldLocation(point(words, 1));
					break;
				case "skill":
					client.levels.put(Skill.valueOf(words[1]), Integer.parseInt(words[2]));
					client.experience.put(Skill.valueOf(words[1]), words.length > 3 ? Integer.parseInt(words[3]) : 0);
					break;
				case "boosted":
					client.boostedLevels.put(Skill.valueOf(words[1]), Integer.parseInt(words[2]));
					break;
				case "varp":
					client.varps.put(Integer.parseInt(words[1]), Integer.parseInt(words[2]));
					break;
				case "varbit":
					client.varbits.put(Integer.parseInt(words[1]), Integer.parseInt(words[2]));
					break;
				case "run":
					client.runEnergy = Integer.parseInt(words[1]);
					break;
				case "world":
					client.world = Integer.parseInt(words[1]);
					client.membersWorld = words.length < 3 || !words[2].equals("free");
					break;
				case "stackable":
					Arrays.stream(words).skip(1).forEach(id -> client.stackable.add(Integer.parseInt(id)));
					break;
				case "price":
					client.exchange.guidePrices.put(Integer.parseInt(words[1]), Integer.parseInt(words[2]));
					break;
				case "inventory":
				case "equipment":
				case "bank":
					int id = Integer.parseInt(words[1]);
					ItemComposition definition = new ItemComposition(rest(words, 3), id + 1);
					definition.getActions().addAll(actions);
					client.itemDefinitions.put(id, definition);
					int quantity = Integer.parseInt(words[2]);
					if (words[0].equals("inventory"))
					{
						client.addToInventory(id, quantity);
					}
					else if (words[0].equals("bank"))
					{
						client.addToBank(id, quantity);
					}
					else
					{
						client.equipment.add(new Item(id, quantity, definition.getName(), actions));
					}
					break;
				case "npc":
					lastNpc = new NPC(Integer.parseInt(words[1]), rest(words, 5), point(words, 2), actions);
					client.npcs.add(lastNpc);
					break;
				case "object":
					client.objects.add(new TileObject(Integer.parseInt(words[1]), rest(words, 5), point(words, 2), actions));
					break;
				case "player":
					client.players.add(new Player(rest(words, 4), point(words, 1)));
					break;
				case "ground":
					int groundId = Integer.parseInt(words[1]);
					client.tileItems.add(new TileItem(new Item(groundId, Integer.parseInt(words[2]), rest(words, 6), List.of()), point(words, 3)));
					break;
				case "hopworld":
					client.worlds.add(new World(Integer.parseInt(words[1]), words[2].equals("members"), Integer.parseInt(words[3]), rest(words, 4)));
					break;
				case "quest":
					client.quests.put(Quest.valueOf(words[1]), QuestState.valueOf(words[2]));
					break;
				case "widget":
					client.widgets.add(new Widget(Integer.parseInt(words[1]) << 16 | Integer.parseInt(words[2]), rest(words, 3), actions));
					break;
				case "makes":
					client.makes.put(Set.of(Integer.parseInt(words[1]), Integer.parseInt(words[2])), actions);
					break;
				case "sells":
					lastNpc.stock.put(Integer.parseInt(words[1]), Integer.parseInt(words[2]));
					break;
				case "say":
					lastNpc.dialog.add(new String[]{parts[1].trim()});
					break;
				case "options":
					lastNpc.dialog.add(actions.toArray(new String[0]));
					break;
				default:
					throw new IllegalArgumentException("unknown world line: " + line);
			}
		}
		return client;
	}

	private static String rest(String[] words, int from)
	{
		return String.join(" ", Arrays.copyOfRange(words, from, words.length));
	}

	private static WorldPoint point(String[] words, int from)
	{
		return new WorldPoint(Integer.parseInt(words[from]), Integer.parseInt(words[from + 1]), Integer.parseInt(words[from + 2]));
	}

	/** Creates the plug-in as the client does: in a child injector that the plug-in's own module joins. */
	public static Injector loadPlugin(Client client)
	{
		Static.setClient(client);
		Injector clientInjector = Guice.createInjector(binder -> binder.bind(Client.class).toInstance(client));
		AccBuilderShamans plugin = new AccBuilderShamans();
		Injector pluginInjector = clientInjector.createChildInjector(binder ->
		{
			binder.bind(AccBuilderShamans.class).toInstance(plugin);
			binder.install(plugin);
		});
		pluginInjector.injectMembers(plugin);
		return pluginInjector;
	}

	public static void main(String[] args) throws Exception
	{
		Path worldFile = Path.of(args.length > 0 ? args[0] : "examples/world.txt");
		int ticks = args.length > 1 ? Integer.parseInt(args[1]) : 20;
		String png = args.length > 2 ? args[2] : "target/overlay.png";

		Client client = loadWorld(Files.readAllLines(worldFile));
		Injector injector = loadPlugin(client);
		AccBuilderShamans plugin = injector.getInstance(AccBuilderShamans.class);
		PluginManager pluginManager = injector.getInstance(PluginManager.class);
		pluginManager.startPlugin(plugin);

		Thread loop = new Thread(() ->
		{
			for (int i = 0; i < ticks; i++)
			{
				int delay = plugin.runLoop();
				client.tick++;
				System.out.println("tick " + client.tick + "  status=" + AccBuilderShamans.status + "  task="
					+ AccBuilderShamans.lastLabel + "  tile=" + Players.getLocal().getWorldLocation() + "  next in " + delay + " ms");
			}
		}, "plugin-loop");
		loop.start();
		loop.join();
		System.out.println("action log " + client.actionLog);

		Overlay overlay = injector.getInstance(OverlayManager.class).getOverlays().get(0);
		writeOverlay(overlay, new File(png));
		System.out.println("overlay written to " + png);
		pluginManager.stopPlugin(plugin);
	}

	public static void writeOverlay(Overlay overlay, File file) throws IOException
	{
		BufferedImage image = new BufferedImage(300, 160, BufferedImage.TYPE_INT_ARGB);
		Graphics2D graphics = image.createGraphics();
		overlay.render(graphics);
		graphics.dispose();
		file.getParentFile().mkdirs();
		ImageIO.write(image, "png", file);
	}
}
