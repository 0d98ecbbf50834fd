// Stand-in for the game client (not the real client): only the members this plug-in calls.
package net.unethicalite.api.movement.pathfinder.model;

import java.util.Arrays;
import java.util.Comparator;
import net.runelite.api.coords.WorldArea;
import net.unethicalite.api.entities.Players;

/** A few of the game's banks, by the area one stands in to use them. */
public enum BankLocation
{
	LUMBRIDGE_BANK(new WorldArea(3207, 3215, 4, 8, 2)),
	VARROCK_WEST_BANK(new WorldArea(3180, 3433, 6, 15, 0)),
	VARROCK_EAST_BANK(new WorldArea(3250, 3419, 8, 6, 0)),
	GRAND_EXCHANGE_BANK(new WorldArea(3160, 3484, 10, 10, 0)),
	AL_KHARID_BANK(new WorldArea(3269, 3161, 4, 13, 0)),
	DRAYNOR_BANK(new WorldArea(3092, 3240, 6, 7, 0)),
	FALADOR_EAST_BANK(new WorldArea(3009, 3353, 10, 6, 0)),
	EDGEVILLE_BANK(new WorldArea(3091, 3488, 8, 12, 0));

	private final WorldArea area;

	BankLocation(WorldArea area)
	{
		this.area = area;
	}

	public WorldArea getArea()
	{
		return area;
	}

	public static BankLocation getNearest()
	{
		return Arrays.stream(values())
			.min(Comparator.comparingInt(b -> b.area.toWorldPoint().distanceTo(Players.getLocal().getWorldLocation())))
			.orElse(null);
	}
}
