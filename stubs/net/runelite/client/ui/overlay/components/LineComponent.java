// Stand-in for the game client (not the real client): only the members this plug-in calls.
package net.runelite.client.ui.overlay.components;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;

/** One line of a panel: text on the left, text on the right. */
public class LineComponent implements LayoutableRenderableEntity
{
	private final String left;
	private final String right;

	private LineComponent(String left, String right)
	{
		this.left = left;
		this.right = right;
	}

	public static Builder builder()
	{
		return new Builder();
	}

	public String getLeft()
	{
		return left;
	}

	public String getRight()
	{
		return right;
	}

	@Override
	public Dimension render(Graphics2D graphics, int width)
	{
		int baseline = graphics.getFontMetrics().getAscent();
		graphics.setColor(Color.WHITE);
		String l = left == null ? "" : left;
		String r = right == null ? "" : right;
		graphics.drawString(l, 0, baseline);
		graphics.drawString(r, width - graphics.getFontMetrics().stringWidth(r), baseline);
		return new Dimension(width, graphics.getFontMetrics().getHeight());
	}

	public static class Builder
	{
		private String left;
		private String right;

		public Builder left(String left)
		{
			this.left = left;
			return this;
		}

		public Builder right(String right)
		{
			this.right = right;
			return this;
		}

		public LineComponent build()
		{
			return new LineComponent(left, right);
		}
	}
}
