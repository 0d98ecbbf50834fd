// Stand-in for the game client (not the real client): only the members this plug-in calls.
package net.unethicalite.api.widgets;

import java.util.Arrays;
import java.util.List;
import net.unethicalite.client.Static;

/** The open dialog: a page of one line is continued with space, a longer page is a choice of options. */
public class Dialog
{
	private static List<String[]> pages()
	{
		return Static.getClient().dialog;
	}

	public static boolean isOpen()
	{
		return !pages().isEmpty();
	}

	public static boolean canContinue()
	{
		return isOpen() && pages().get(0).length == 1;
	}

	public static boolean canContinueNPC()
	{
		return canContinue();
	}

	public static boolean isViewingOptions()
	{
		return isOpen() && pages().get(0).length > 1;
	}

	public static boolean isEnterInputOpen()
	{
		return Static.getClient().enterInputOpen;
	}

	public static void close()
	{
		Static.getClient().enterInputOpen = false;
		pages().clear();
	}

	public static boolean continueSpace()
	{
		if (!canContinue())
		{
			return false;
		}
		pages().remove(0);
		return true;
	}

	/** Picks the first shown option equal to one of the answers; with none equal the page stays. */
	public static boolean chooseOption(String... options)
	{
		if (!isViewingOptions())
		{
			return false;
		}
		List<String> answers = Arrays.asList(options);
		for (String shown : pages().get(0))
		{
			if (answers.contains(shown))
			{
				pages().remove(0);
				return true;
			}
		}
		return false;
	}
}
