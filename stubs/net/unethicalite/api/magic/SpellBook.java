// Stand-in for the game client (not the real client): only the members this plug-in calls.
package net.unethicalite.api.magic;

import java.util.Map;
import net.runelite.api.coords.WorldPoint;

public class SpellBook
{
	private static final int AIR = 556;
	private static final int WATER = 555;
	private static final int EARTH = 557;
	private static final int FIRE = 554;
	private static final int MIND = 558;
	private static final int LAW = 563;
	private static final int NATURE = 561;

	/** The standard spells the tasks cast: level, runes (id to amount) and, for a teleport, where it lands. */
	public enum Standard implements Spell
	{
		WATER_STRIKE(5, Map.of(MIND, 1, AIR, 1, WATER, 1), null),
		EARTH_STRIKE(9, Map.of(MIND, 1, AIR, 1, EARTH, 2), null),
		FIRE_STRIKE(13, Map.of(MIND, 1, AIR, 2, FIRE, 3), null),
		VARROCK_TELEPORT(25, Map.of(LAW, 1, AIR, 3, FIRE, 1), new WorldPoint(3212, 3424, 0)),
		LUMBRIDGE_TELEPORT(31, Map.of(LAW, 1, AIR, 3, EARTH, 1), new WorldPoint(3222, 3218, 0)),
		FALADOR_TELEPORT(37, Map.of(LAW, 1, AIR, 3, WATER, 1), new WorldPoint(2965, 3379, 0)),
		CAMELOT_TELEPORT(45, Map.of(LAW, 1, AIR, 5), new WorldPoint(2757, 3477, 0)),
		HIGH_LEVEL_ALCHEMY(55, Map.of(NATURE, 1, FIRE, 5), null);

		private final int level;
		private final Map<Integer, Integer> runes;
		private final WorldPoint destination;

		Standard(int level, Map<Integer, Integer> runes, WorldPoint destination)
		{
			this.level = level;
			this.runes = runes;
			this.destination = destination;
		}

		@Override
		public int getLevel()
		{
			return level;
		}

		public Map<Integer, Integer> getRunes()
		{
			return runes;
		}

		public WorldPoint getDestination()
		{
			return destination;
		}
	}
}
