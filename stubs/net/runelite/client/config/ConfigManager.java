// Stand-in for the game client (not the real client): only the members this plug-in calls.
package net.runelite.client.config;

import java.lang.reflect.Proxy;

public class ConfigManager
{
	/** A config interface's values; the stand-in keeps none, so each member answers null. */
	@SuppressWarnings("unchecked")
	public <T extends Config> T getConfig(Class<T> type)
	{
		return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> null);
	}
}
