// Stand-in for the game client (not the real client): only the members this plug-in calls.
package net.runelite.api.coords;

/** A place in the loaded scene, in 128ths of a tile from the scene's south-west corner. */
public class LocalPoint
{
	private final int x;
	private final int y;

	public LocalPoint(int x, int y)
	{
		this.x = x;
		this.y = y;
	}

	public int getX()
	{
		return x;
	}

	public int getY()
	{
		return y;
	}

	public int distanceTo(LocalPoint other)
	{
		return (int) Math.hypot(x - other.x, y - other.y);
	}
}
