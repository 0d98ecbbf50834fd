// Stand-in for the game client (not the real client): only the members this plug-in calls.
package net.runelite.api;

public enum Quest
{
	RECIPE_FOR_DISASTER__ANOTHER_COOKS_QUEST
}
