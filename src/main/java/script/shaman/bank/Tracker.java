package script.shaman.bank;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the milestones the tasks finish; the counters are set by the tasks around each report. Nothing is sent
 * anywhere.
 */
public class Tracker
{
	public static int count;
	public static int sequence;
	public static int reportCount;
	public static int questsCompleted;
	public static int pending;
	public static int eventCount;
	public static int counter;
	public static int sendCount;
	public static int completedCount;
	public static int clickCount;

	public static final List<String> milestones = new ArrayList<>();

	public static void report(String id)
	{
		milestones.add(id);
	}
}
