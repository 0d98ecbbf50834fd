// Stand-in for the game client (not the real client): only the members this plug-in calls.
package net.runelite.client.ui.overlay;

import java.awt.Dimension;
import java.awt.Graphics2D;
import net.runelite.client.ui.overlay.components.PanelComponent;

/** An overlay that draws one panel; its lines are built anew each frame, so by default rendering clears them after. */
public abstract class OverlayPanel extends Overlay
{
	protected final PanelComponent panelComponent = new PanelComponent();
	private boolean clearChildren = true;

	public PanelComponent getPanelComponent()
	{
		return panelComponent;
	}

	public void setClearChildren(boolean clearChildren)
	{
		this.clearChildren = clearChildren;
	}

	@Override
	public Dimension render(Graphics2D graphics)
	{
		Dimension size = panelComponent.render(graphics);
		if (clearChildren)
		{
			panelComponent.getChildren().clear();
		}
		return size;
	}
}
