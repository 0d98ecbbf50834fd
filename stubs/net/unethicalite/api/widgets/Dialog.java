// Stand-in for the game client (not the real client): only the members this plug-in calls.
package net.unethicalite.api.widgets;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import net.runelite.api.widgets.Widget;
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
		// Here any page to continue counts, not only an NPC's.
		return canContinue();
	}

	public static boolean isViewingOptions()
	{
		return isOpen() && pages().get(0).length > 1;
	}

	/** The text of the page shown, when it is one to continue. */
	public static String getText()
	{
		return canContinue() ? pages().get(0)[0] : null;
	}

	public static boolean canLevelUpContinue()
	{
		return Static.getClient().levelUpShown;
	}

	/** The options shown, one widget each, in order. */
	public static List<Widget> getOptions()
	{
		List<Widget> options = new ArrayList<>();
		if (isViewingOptions())
		{
			String[] page = pages().get(0);
			for (int i = 0; i < page.length; i++)
			{
				options.add(new Widget(219 << 16 | i + 1, page[i], List.of()));
			}
		}
		return options;
	}

	/** The option at that place, counted from 1. */
	public static boolean chooseOption(int index)
	{
		return isViewingOptions() && index >= 1 && index <= pages().get(0).length && chooseOption(pages().get(0)[index - 1]);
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
		Static.getClient().levelUpShown = false;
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
