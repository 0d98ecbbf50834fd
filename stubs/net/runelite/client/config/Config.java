// Stand-in for the game client (not the real client): only the members this plug-in calls.
package net.runelite.client.config;

public interface Config
{
}
