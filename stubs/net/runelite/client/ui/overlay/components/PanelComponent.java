// Stand-in for the game client (not the real client): only the members this plug-in calls.
package net.runelite.client.ui.overlay.components;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

/** A box with a dark background that stacks its children top to bottom. */
public class PanelComponent
{
	private final List<LayoutableRenderableEntity> children = new ArrayList<>();
	private Rectangle border = new Rectangle(4, 4, 4, 4);
	private Dimension preferredSize = new Dimension(129, 0);

	public List<LayoutableRenderableEntity> getChildren()
	{
		return children;
	}

	public void setBorder(Rectangle border)
	{
		this.border = border;
	}

	public void setPreferredSize(Dimension preferredSize)
	{
		this.preferredSize = preferredSize;
	}

	public Dimension render(Graphics2D graphics)
	{
		int inner = preferredSize.width - border.x - border.width;
		int lineHeight = graphics.getFontMetrics().getHeight() + 2;
		int height = border.y + border.height + children.size() * lineHeight;
		graphics.setColor(new Color(70, 61, 50, 230));
		graphics.fillRect(0, 0, preferredSize.width, Math.max(height, preferredSize.height));
		int y = border.y;
		for (LayoutableRenderableEntity child : children)
		{
			graphics.translate(border.x, y);
			child.render(graphics, inner);
			graphics.translate(-border.x, -y);
			y += lineHeight;
		}
		return new Dimension(preferredSize.width, Math.max(height, preferredSize.height));
	}
}
