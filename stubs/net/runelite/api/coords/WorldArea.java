// Stand-in for the game client (not the real client): only the members this plug-in calls.
package net.runelite.api.coords;

import net.runelite.api.Locatable;

public class WorldArea
{
	private final int x;
	private final int y;
	private final int width;
	private final int height;
	private final int plane;

	public WorldArea(int x, int y, int width, int height, int plane)
	{
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.plane = plane;
	}

	/** The area between two corner tiles, both included, whichever corner comes first; the first one's plane. */
	public WorldArea(WorldPoint corner, WorldPoint otherCorner)
	{
		this(Math.min(corner.getX(), otherCorner.getX()), Math.min(corner.getY(), otherCorner.getY()),
			Math.abs(corner.getX() - otherCorner.getX()) + 1, Math.abs(corner.getY() - otherCorner.getY()) + 1,
			corner.getPlane());
	}

	public WorldArea(WorldPoint southWest, int width, int height)
	{
		this(southWest.getX(), southWest.getY(), width, height, southWest.getPlane());
	}

	public boolean contains(WorldPoint p)
	{
		return p.getPlane() == plane && p.getX() >= x && p.getX() < x + width && p.getY() >= y && p.getY() < y + height;
	}

	public boolean contains(Locatable thing)
	{
		return contains(thing.getWorldLocation());
	}

	/** Its south-west tile. */
	public WorldPoint toWorldPoint()
	{
		return new WorldPoint(x, y, plane);
	}
}
