// Stand-in for the game client (not the real client): only the members this plug-in calls.
package net.unethicalite.api.commons;

import java.util.function.BooleanSupplier;
import net.unethicalite.client.Static;

/** No real time passes: a sleep counts game ticks, and a wait checks its condition once. */
public class Time
{
	public static boolean sleepTicks(int ticks)
	{
		Static.getClient().tick += ticks;
		return true;
	}

	/**
	 * Converts rounding down to 600 ms ticks, so sleep(500) passes no tick, whereas the library
	 * really waits.
	 */
	public static boolean sleep(long ms)
	{
		return sleepTicks((int) (ms / 600));
	}

	public static boolean sleepUntil(BooleanSupplier condition, int timeout)
	{
		Static.getClient().tick++;
		return condition.getAsBoolean();
	}
}
