// Stand-in for the game client (not the real client): only the members this plug-in calls.
package net.runelite.api.widgets;

public class Widget
{
	private final int id;
	private final String text;
	private boolean visible = true;

	public Widget(int id, String text)
	{
		this.id = id;
		this.text = text;
	}

	public int getId()
	{
		return id;
	}

	public String getText()
	{
		return text;
	}

	public boolean isVisible()
	{
		return visible;
	}
}
