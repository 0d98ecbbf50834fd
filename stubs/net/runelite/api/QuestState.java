// Stand-in for the game client (not the real client): only the members this plug-in calls.
package net.runelite.api;

public enum QuestState
{
	NOT_STARTED,
	IN_PROGRESS,
	FINISHED
}
