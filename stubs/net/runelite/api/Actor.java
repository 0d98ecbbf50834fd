// Stand-in for the game client (not the real client): only the members this plug-in calls.
package net.runelite.api;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.client.Static;

/** An NPC or a player: its name, tile, actions and animation live here; the world lists it in the Client. */
public abstract class Actor implements Locatable
{
	protected String name;
	protected WorldPoint location;
	protected final List<String> actions = new ArrayList<>();
	protected int animation = -1;
	protected Actor interacting;
	protected boolean dead;
	protected int healthRatio = -1;
	protected int orientation;

	protected Actor(String name, WorldPoint location, List<String> actions)
	{
		this.name = name;
		this.location = location;
		this.actions.addAll(actions);
	}

	public String getName()
	{
		return name;
	}

	@Override
	public WorldPoint getWorldLocation()
	{
		return location;
	}

	public void setWorldLocation(WorldPoint location)
	{
		this.location = location;
	}

	public int distanceTo(WorldPoint point)
	{
		return location.distanceTo(point);
	}

	public int getAnimation()
	{
		return animation;
	}

	public void setAnimation(int animation)
	{
		this.animation = animation;
	}

	public boolean isAnimating()
	{
		return animation != -1;
	}

	/** Walks arrive at once here, so nobody is ever seen moving. */
	public boolean isMoving()
	{
		return false;
	}

	public Actor getInteracting()
	{
		return interacting;
	}

	public void setInteracting(Actor interacting)
	{
		this.interacting = interacting;
	}

	public boolean isDead()
	{
		return dead;
	}

	public void setDead(boolean dead)
	{
		this.dead = dead;
	}

	/** Its health bar's fill, or -1 while no health bar shows. */
	public int getHealthRatio()
	{
		return healthRatio;
	}

	public void setHealthRatio(int healthRatio)
	{
		this.healthRatio = healthRatio;
	}

	public int getOrientation()
	{
		return orientation;
	}

	public boolean hasAction(String... names)
	{
		return Arrays.stream(names).anyMatch(actions::contains);
	}

	/** Does what the game does for an action this actor offers; an action it lacks does nothing. */
	public void interact(String action)
	{
		if (actions.contains(action))
		{
			Static.getClient().interact(this, action);
		}
	}

	/** The action at that place in its menu. */
	public void interact(int index)
	{
		if (index >= 0 && index < actions.size())
		{
			interact(actions.get(index));
		}
	}
}
