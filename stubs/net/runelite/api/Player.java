// Stand-in for the game client (not the real client): only the members this plug-in calls.
package net.runelite.api;

import java.util.List;
import net.runelite.api.coords.LocalPoint;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.client.Static;

public class Player extends Actor
{
	public Player(String name, WorldPoint location)
	{
		super(name, location, List.of());
	}

	/**
	 * Its place in the loaded scene (tile centres at 64). The scene is 104 tiles square; as the game does, it loads
	 * anew around the player, starting 6 map chunks west and south of the player's chunk, once the player comes
	 * within 16 tiles of its edge.
	 */
	public LocalPoint getLocalLocation()
	{
		Client client = Static.getClient();
		int sceneX = location.getX() - client.sceneBaseX;
		int sceneY = location.getY() - client.sceneBaseY;
		if (sceneX < 16 || sceneX >= 88 || sceneY < 16 || sceneY >= 88)
		{
			client.sceneBaseX = ((location.getX() >> 3) - 6) << 3;
			client.sceneBaseY = ((location.getY() >> 3) - 6) << 3;
		}
		return new LocalPoint((location.getX() - client.sceneBaseX) * 128 + 64, (location.getY() - client.sceneBaseY) * 128 + 64);
	}
}
