// Stand-in for the game client (not the real client): only the members this plug-in calls.
package net.unethicalite.api.magic;

public interface Spell
{
	int getLevel();
}
