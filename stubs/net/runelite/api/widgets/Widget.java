// Stand-in for the game client (not the real client): only the members this plug-in calls.
package net.runelite.api.widgets;

import net.runelite.api.Point;
import java.util.ArrayList;
import java.util.List;
import net.unethicalite.client.Static;

/** A piece of the game's interface: its id is its group shifted 16 bits left, plus its child index. */
public class Widget
{
	private final int id;
	private final String text;
	private final List<String> actions = new ArrayList<>();
	private final List<Widget> children = new ArrayList<>();
	private boolean visible = true;

	public Widget(int id, String text, List<String> actions)
	{
		this.id = id;
		this.text = text;
		this.actions.addAll(actions);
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

	public void setVisible(boolean visible)
	{
		this.visible = visible;
	}

	public List<Widget> getChildren()
	{
		return children;
	}

	public Widget getChild(int index)
	{
		return index >= 0 && index < children.size() ? children.get(index) : null;
	}

	public Point getClickPoint()
	{
		return new Point(id >> 16, id & 0xffff);
	}

	/** Clicks one of its actions; the client does what that button does. */
	public void interact(String action)
	{
		if (actions.contains(action))
		{
			Static.getClient().interact(this, action);
		}
	}

	/** Clicks its action at that index (0 is the first). */
	public void interact(int index)
	{
		if (index >= 0 && index < actions.size())
		{
			Static.getClient().interact(this, actions.get(index));
		}
	}
}
