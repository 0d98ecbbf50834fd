// Stand-in for the game client (not the real client): only the members this plug-in calls.
package net.unethicalite.api.game;

import net.runelite.api.Skill;
import net.unethicalite.client.Static;

public class Combat
{
	/** The four buttons of the combat tab, in order. */
	public enum AttackStyle
	{
		FIRST,
		SECOND,
		THIRD,
		FOURTH
	}

	public static AttackStyle getAttackStyle()
	{
		return AttackStyle.values()[Static.getClient().attackStyle];
	}

	public static void setAttackStyle(AttackStyle style)
	{
		Static.getClient().attackStyle = style.ordinal();
	}

	public static int getMissingHealth()
	{
		return Skills.getLevel(Skill.HITPOINTS) - Skills.getBoostedLevel(Skill.HITPOINTS);
	}
}
