// Stand-in for the game client (not the real client): only the members this plug-in calls.
package net.runelite.client.ui.overlay.components;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;

/** A panel's heading, drawn centred in its colour. */
public class TitleComponent implements LayoutableRenderableEntity
{
	private final String text;
	private final Color color;

	private TitleComponent(String text, Color color)
	{
		this.text = text;
		this.color = color;
	}

	public static Builder builder()
	{
		return new Builder();
	}

	public String getText()
	{
		return text;
	}

	@Override
	public Dimension render(Graphics2D graphics, int width)
	{
		String t = text == null ? "" : text;
		graphics.setColor(color);
		graphics.drawString(t, (width - graphics.getFontMetrics().stringWidth(t)) / 2, graphics.getFontMetrics().getAscent());
		return new Dimension(width, graphics.getFontMetrics().getHeight());
	}

	public static class Builder
	{
		private String text;
		private Color color = Color.WHITE;

		public Builder text(String text)
		{
			this.text = text;
			return this;
		}

		public Builder color(Color color)
		{
			this.color = color;
			return this;
		}

		public TitleComponent build()
		{
			return new TitleComponent(text, color);
		}
	}
}
