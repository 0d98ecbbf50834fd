/*
 * Starts the plug-in so its info box is added as the only overlay, then sets the shared status and
 * start time and renders once. It reads each line's right-hand text, skipping the first child, and
 * checks that stopping the plug-in removes the overlay again.
 */
package gg.normetro.account;

import static org.junit.Assert.assertEquals;

import com.google.inject.Injector;

import example.WorldExample;

import gg.normetro.account.GodsApi.overlay.BuilderInfoBox;

import java.awt.image.BufferedImage;
import java.util.List;
import java.util.stream.Collectors;

import net.runelite.client.plugins.PluginManager;
import net.runelite.client.ui.overlay.OverlayManager;
import net.runelite.client.ui.overlay.components.LineComponent;

import org.junit.Test;

public class BuilderInfoBoxTest
{
	@Test
	public void overlayAddedAtStartShowsStatusAndRuntime() throws Exception
	{
		Injector injector = WorldExample.loadPlugin(WorldExample.loadWorld(List.of("tile 3222 3218 0")));
		AccBuilderShamans plugin = injector.getInstance(AccBuilderShamans.class);
		injector.getInstance(PluginManager.class).startPlugin(plugin);
		BuilderInfoBox box = (BuilderInfoBox) injector.getInstance(OverlayManager.class).getOverlays().get(0);

		AccBuilderShamans.status = "Banking";
		// 3,725,000 ms is 3725 s, which is 1 h 2 min 5 s, so the runtime line must read
		// "01:02:05".
		AccBuilderShamans.startTime = System.currentTimeMillis() - 3_725_000;
		// Without this the box would clear its children and the lines could not be read back after
		// rendering.
		box.setClearChildren(false);
		box.render(new BufferedImage(300, 200, BufferedImage.TYPE_INT_ARGB).createGraphics());

		List<String> shown = box.getPanelComponent().getChildren().stream().skip(1)
			.map(line -> ((LineComponent) line).getRight()).collect(Collectors.toList());
		// In order, these are the value "0.1", the runtime, the status set above, "null" where no
		// value has been set, and 0.
		assertEquals(List.of("0.1", "01:02:05", "Banking", "null", "0"), shown);

		injector.getInstance(PluginManager.class).stopPlugin(plugin);
		// Stopping must remove the overlay that starting added, leaving none behind.
		assertEquals(0, injector.getInstance(OverlayManager.class).getOverlays().size());
	}
}
