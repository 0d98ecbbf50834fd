// Stand-in for the game client (not the real client): only the members this plug-in calls.
package net.unethicalite.api.game;

import net.runelite.api.Skill;
import net.unethicalite.client.Static;

public class Skills
{
	/** The real level; a skill the world does not give is at 1, hitpoints at 10. */
	public static int getLevel(Skill skill)
	{
		return Static.getClient().levels.getOrDefault(skill, skill == Skill.HITPOINTS ? 10 : 1);
	}

	/** The level with boosts and drains (for hitpoints: the hitpoints left). */
	public static int getBoostedLevel(Skill skill)
	{
		return Static.getClient().boostedLevels.getOrDefault(skill, getLevel(skill));
	}

	public static int getExperience(Skill skill)
	{
		return Static.getClient().experience.getOrDefault(skill, 0);
	}
}
