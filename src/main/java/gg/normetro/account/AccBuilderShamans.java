package gg.normetro.account;

import com.google.inject.Inject;
import com.google.inject.Provides;

import gg.normetro.account.GodsApi.overlay.BuilderInfoBox;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.runelite.client.config.ConfigManager;
import net.runelite.client.game.ItemManager;
import net.runelite.client.plugins.PluginDescriptor;
import net.runelite.client.ui.overlay.OverlayManager;
import net.unethicalite.api.plugins.LoopedPlugin;

import script.shaman.bank.AccountBuilderTask;
import script.shaman.bank.AgilityBankRoute;
import script.shaman.bank.AlchemyBot;
import script.shaman.bank.AnimalMagnetismScript;
import script.shaman.bank.AnimalMagnetismTask;
import script.shaman.bank.BankAutomation;
import script.shaman.bank.BankCraftTask;
import script.shaman.bank.BankRouteScript;
import script.shaman.bank.BankSetup;
import script.shaman.bank.BankSetupTask;
import script.shaman.bank.BankingScript;
import script.shaman.bank.BankingTask;
import script.shaman.bank.BoneBankingTask;
import script.shaman.bank.CombatBankScript;
import script.shaman.bank.CookingBankScript;
import script.shaman.bank.FishingBanker;
import script.shaman.bank.ItemLookup;
import script.shaman.bank.KourendQuestTask;
import script.shaman.bank.MagicBankTask;
import script.shaman.bank.MagicTrainer;
import script.shaman.bank.PorcineQuest;
import script.shaman.bank.PrayerBoneBanker;
import script.shaman.bank.RecipeForDisasterBot;
import script.shaman.bank.ScriptTask;
import script.shaman.bank.ShamanBankScript;
import script.shaman.bank.ShamanBankTask;
import script.shaman.bank.ShamanBankTask2;
import script.shaman.bank.ShamanBankTask3;
import script.shaman.bank.ShamanFishingTask;
import script.shaman.bank.ShamanQuestScript;
import script.shaman.bank.ShamansAccountBuilder;
import script.shaman.bank.WoodcuttingBankTask;
import script.shaman.bank.XMarksTaskScript;

/**
 * The plug-in the client loads: each loop runs the first enabled task whose goal is not reached yet.
 */
@PluginDescriptor(name = "Account Builder", enabledByDefault = false)
public class AccBuilderShamans extends LoopedPlugin
{
	public static String status = "";
	/** The stop flag: true makes the loops stop. */
	public static boolean running = false;
	public static String discordId = "";
	public static boolean withdrawOptional = false;
	public static long startTime = System.currentTimeMillis();
	public static String lastLabel;
	public static int failCount = 0;

	private final List<ScriptTask> tasks = new ArrayList<>();

	@Inject
	private OverlayManager overlayManager;

	@Inject
	private BuilderInfoBox builderInfoBox;

	@Inject
	private ItemManager itemManager;

	@Provides
	BuilderConfig provideConfig(ConfigManager configManager)
	{
		return configManager.getConfig(BuilderConfig.class);
	}

	@Override
	protected void startUp()
	{
		startTime = System.currentTimeMillis();
		running = false;
		failCount = 0;
		tasks.clear();
		tasks.addAll(List.of(
			new ShamanBankTask2(),
			new CombatBankScript(),
			new ShamansAccountBuilder(),
			new ShamanBankScript(),
			new BankSetup(),
			new ShamanBankTask(),
			new BankAutomation(),
			new ShamanQuestScript(),
			new BankRouteScript(),
			new BankCraftTask(),
			new WoodcuttingBankTask(),
			new AnimalMagnetismScript(),
			new BankingScript(),
			new MagicBankTask(),
			new MagicTrainer(),
			new AlchemyBot(),
			new AnimalMagnetismTask(),
			new AccountBuilderTask(),
			new PorcineQuest(),
			new KourendQuestTask(),
			new XMarksTaskScript(),
			new RecipeForDisasterBot(),
			new BankSetupTask(),
			new CookingBankScript(),
			new BankingTask(),
			new AgilityBankRoute(),
			new BoneBankingTask(),
			new PrayerBoneBanker(),
			new ShamanFishingTask(),
			new FishingBanker(),
			new ShamanBankTask3()));
		overlayManager.add(builderInfoBox);
		new ItemLookup(itemManager);
	}

	@Override
	protected void shutDown()
	{
		overlayManager.remove(builderInfoBox);
		running = true;
	}

	@Override
	protected int loop()
	{
		if (running)
		{
			return 1000;
		}

		Iterator<ScriptTask> iterator = tasks.iterator();
		while (iterator.hasNext())
		{
			ScriptTask task = iterator.next();
			if (!task.isEnabled())
			{
				continue;
			}
			if (task.needsBanking())
			{
				if (!task.isRepeatable())
				{
					iterator.remove();
				}
				continue;
			}

			lastLabel = task.getName();
			try
			{
				return task.execute();
			}
			catch (Exception e)
			{
				failCount++;
				return 1000;
			}
		}
		return 1000;
	}
}
