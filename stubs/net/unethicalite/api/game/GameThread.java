// Stand-in for the game client (not the real client): only the members this plug-in calls.
package net.unethicalite.api.game;

import java.util.concurrent.Callable;

/** The stand-in has no separate client thread: the work runs at once on the caller's. */
public class GameThread
{
	public static <T> T invokeLater(Callable<T> work)
	{
		try
		{
			return work.call();
		}
		catch (Exception e)
		{
			throw new IllegalStateException(e);
		}
	}
}
