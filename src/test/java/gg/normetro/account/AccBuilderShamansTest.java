package gg.normetro.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.google.inject.Injector;

import example.WorldExample;

import java.util.List;

import net.runelite.api.Client;
import net.runelite.api.coords.WorldPoint;
import net.runelite.client.plugins.PluginManager;
import net.unethicalite.api.entities.Players;

import org.junit.Test;

public class AccBuilderShamansTest
{
	@Test
	public void stopFlagRunsNothing() throws Exception
	{
		Client world = WorldExample.loadWorld(List.of("tile 3093 3243 0", "varp 107 0",
			"object 10355 3091 3245 0 Bank booth | Bank"));
		Injector injector = WorldExample.loadPlugin(world);
		AccBuilderShamans plugin = injector.getInstance(AccBuilderShamans.class);
		PluginManager pluginManager = injector.getInstance(PluginManager.class);
		pluginManager.startPlugin(plugin);
		pluginManager.stopPlugin(plugin);

		assertEquals(1000, plugin.runLoop());
		assertFalse(world.bankOpen);
		assertEquals(new WorldPoint(3093, 3243, 0), Players.getLocal().getWorldLocation());
	}
}
