package script.shaman.bank;

import gg.normetro.account.AccBuilderShamans;
import script.shaman.account.core.nodes.exchange.handlers.actions.market.common.items.trade.support.navigation.util.orders.bank.BankItemCollector;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.NPC;
import net.runelite.api.Prayer;
import net.runelite.api.TileItem;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileItems;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Prayers;

public class ShamanBankTask3 implements ScriptTask
{
	private static String[] strings;
	private static String[] dialogOptions;

	public static boolean gotSkillOne;
	public static boolean gotSkillTwo;
	public static boolean gotSkillThree;
	public static boolean gotSkillFour;

	public static boolean bombCast;

	public static boolean useStamina;

	public static List<Window> requirements = new ArrayList<>();

	static WorldPoint startPoint = new WorldPoint(3207, 3222, 0);
	static WorldPoint bankPoint = new WorldPoint(2957, 3372, 0);
	static WorldPoint npcPoint = new WorldPoint(2865, 9877, 0);
	static WorldPoint exitPoint = new WorldPoint(3009, 3473, 0);

	public static boolean bankingActive;

	static
	{
		initStrings();
		dialogOptions = new String[]{strings[124], strings[125], strings[126], strings[127], strings[128], strings[129], strings[130], strings[131], strings[132]};
	}

	private static void initStrings()
	{
		strings = new String[133];
		strings[0] = decodeDes("", "");
		strings[1] = decodeXor("", "");
		strings[2] = decodeDes("", "");
		strings[3] = decodeDes("", "");
		strings[4] = decodeXor("", "");
		strings[5] = decodeCipher("", "");
		strings[6] = decodeXor("", "");
		strings[7] = decodeXor("", "");
		strings[8] = decodeDes("", "");
		strings[9] = decodeDes("", "");
		strings[10] = decodeCipher("", "");
		strings[11] = decodeDes("", "");
		strings[12] = decodeCipher("", "");
		strings[13] = decodeDes("", "");
		strings[14] = decodeCipher("", "");
		strings[15] = decodeCipher("", "");
		strings[16] = decodeDes("", "");
		strings[17] = decodeCipher("", "");
		strings[18] = decodeXor("", "");
		strings[19] = decodeCipher("", "");
		strings[20] = decodeDes("", "");
		strings[21] = decodeCipher("", "");
		strings[22] = decodeDes("", "");
		strings[23] = decodeXor("", "");
		strings[24] = decodeDes("", "");
		strings[25] = decodeCipher("", "");
		strings[26] = decodeCipher("", "");
		strings[27] = decodeXor("", "");
		strings[28] = decodeCipher("", "");
		strings[29] = decodeCipher("", "");
		strings[30] = decodeDes("", "");
		strings[31] = decodeDes("", "");
		strings[32] = decodeDes("", "");
		strings[33] = decodeDes("", "");
		strings[34] = decodeDes("", "");
		strings[35] = decodeDes("", "");
		strings[36] = decodeCipher("", "");
		strings[37] = decodeDes("", "");
		strings[38] = decodeXor("", "");
		strings[39] = decodeCipher("", "");
		strings[40] = decodeXor("", "");
		strings[41] = decodeXor("", "");
		strings[42] = decodeDes("", "");
		strings[43] = decodeXor("", "");
		strings[44] = decodeDes("", "");
		strings[45] = decodeXor("", "");
		strings[46] = decodeXor("", "");
		strings[47] = decodeDes("", "");
		strings[48] = decodeCipher("", "");
		strings[49] = decodeXor("", "");
		strings[50] = decodeDes("", "");
		strings[51] = decodeDes("", "");
		strings[52] = decodeDes("", "");
		strings[53] = decodeDes("", "");
		strings[54] = decodeCipher("", "");
		strings[55] = decodeCipher("", "");
		strings[56] = decodeXor("", "");
		strings[57] = decodeXor("", "");
		strings[58] = decodeDes("", "");
		strings[59] = decodeCipher("", "");
		strings[60] = decodeXor("", "");
		strings[61] = decodeCipher("", "");
		strings[62] = decodeCipher("", "");
		strings[63] = decodeDes("", "");
		strings[64] = decodeCipher("", "");
		strings[65] = decodeCipher("", "");
		strings[66] = decodeCipher("", "");
		strings[67] = decodeXor("", "");
		strings[68] = decodeDes("", "");
		strings[69] = decodeXor("", "");
		strings[70] = decodeCipher("", "");
		strings[71] = decodeDes("", "");
		strings[72] = decodeDes("", "");
		strings[73] = decodeXor("", "");
		strings[74] = decodeXor("", "");
		strings[75] = decodeXor("", "");
		strings[76] = decodeXor("", "");
		strings[77] = decodeCipher("", "");
		strings[78] = decodeCipher("", "");
		strings[79] = decodeCipher("", "");
		strings[80] = decodeCipher("", "");
		strings[81] = decodeDes("", "");
		strings[82] = decodeDes("", "");
		strings[83] = decodeXor("", "");
		strings[84] = decodeDes("", "");
		strings[85] = decodeDes("", "");
		strings[86] = decodeXor("", "");
		strings[87] = decodeDes("", "");
		strings[88] = decodeCipher("", "");
		strings[89] = decodeDes("", "");
		strings[90] = decodeXor("", "");
		strings[91] = decodeDes("", "");
		strings[92] = decodeXor("", "");
		strings[93] = decodeCipher("", "");
		strings[94] = decodeXor("", "");
		strings[95] = decodeDes("", "");
		strings[96] = decodeXor("", "");
		strings[97] = decodeDes("", "");
		strings[98] = decodeXor("", "");
		strings[99] = decodeXor("", "");
		strings[100] = decodeDes("", "");
		strings[101] = decodeCipher("", "");
		strings[102] = decodeXor("", "");
		strings[103] = decodeXor("", "");
		strings[104] = decodeXor("", "");
		strings[105] = decodeCipher("", "");
		strings[106] = decodeXor("", "");
		strings[107] = decodeDes("", "");
		strings[108] = decodeCipher("", "");
		strings[109] = decodeCipher("", "");
		strings[110] = decodeCipher("", "");
		strings[111] = decodeXor("", "");
		strings[112] = decodeXor("", "");
		strings[113] = decodeXor("", "");
		strings[114] = decodeDes("", "");
		strings[115] = decodeCipher("", "");
		strings[116] = decodeDes("", "");
		strings[117] = decodeDes("", "");
		strings[118] = decodeDes("", "");
		strings[119] = decodeXor("", "");
		strings[120] = decodeDes("", "");
		strings[121] = decodeXor("", "");
		strings[122] = decodeCipher("", "");
		strings[123] = decodeDes("", "");
		strings[124] = decodeCipher("", "");
		strings[125] = decodeDes("", "");
		strings[126] = decodeXor("", "");
		strings[127] = decodeCipher("", "");
		strings[128] = decodeCipher("", "");
		strings[129] = decodeXor("", "");
		strings[130] = decodeDes("", "");
		strings[131] = decodeCipher("", "");
		strings[132] = decodeXor("", "");
	}

	@Override
	public boolean isRepeatable()
	{
		return false;
	}

	@Override
	public String getName()
	{
		return strings[59];
	}

	@Override
	public int execute()
	{
		try
		{
			ShamanBankTask3.runBankingLoop();
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return 100;
		}
		return 100;
	}

	public static void runBankingLoop()
	{
		if (bankingActive)
		{
			BankItemCollector.runTrades(requirements);

			if (requirements.size() < 1)
			{
				System.out.println(strings[0]);
				bankingActive = false;
			}
		}

		if (!bankingActive)
		{
			if (!hasRequiredItems())
			{
				BankLocation nearestBank = BankLocation.getNearest();

				if (nearestBank != null && !nearestBank.getArea().contains(Players.getLocal().getWorldLocation()))
				{
					AccBuilderShamans.status = strings[1];
					BankWalker.walkToBank(nearestBank);
				}

				if (nearestBank != null && nearestBank.getArea().contains(Players.getLocal().getWorldLocation()))
				{
					if (!Bank.isOpen())
					{
						BankWalker.openNearestBank();
						Time.sleepUntil(Bank::isOpen, 5000);
					}

					if (Bank.isOpen())
					{
						AccBuilderShamans.status = strings[2];

						if (Inventory.getAll().size() > 0)
						{
							Bank.depositInventory();
							Time.sleepTicks(4);
						}

						if (Equipment.getAll().size() > 0)
						{
							Bank.depositEquipment();
							Time.sleepTicks(2);
						}

						Time.sleepTicks(3);

						// check requirements
						if (!Bank.contains(12625))
						{
							buildRequirements();
							System.out.println(strings[3]);
							bankingActive = true;
							return;
						}

						if (Bank.contains(2434) && Bank.getFirst(2434).getQuantity() < 8)
						{
							buildRequirements();
							System.out.println(strings[4]);
							bankingActive = true;
							return;
						}
						if (!ScriptUtils.bankContainsAny(new int[]{8007, 11968, 12625, 1331, 2434}))
						{
							buildRequirements();
							System.out.println(strings[5]);
							bankingActive = true;
							return;
						}

						if (ScriptUtils.bankContainsAny(new int[]{8007, 11968, 12625, 1331, 2434}))
						{
							BankWalker.withdrawItem(11968, 1);
							BankWalker.withdrawItem(12625, 2);
							BankWalker.withdrawItem(2434, 10);
							BankWalker.withdrawUntilInInventory(ValueTable.VALUES_11980_11988, 1);
							BankWalker.withdrawItem(1331, 1);
							BankWalker.withdrawItem(8007, 10);

							Bank.withdrawAll(item ->
								item.getName().contains(strings[123]), Bank.WithdrawMode.ITEM
							);
						}
					}
				}
			}

			if (hasRequiredItems())
			{
				ScriptUtils.handleItem(1331);

				if (Inventory.contains(item -> item.getName().contains(strings[122])))
				{
					Inventory.getFirst(item -> item.getName().contains(strings[121])).interact(strings[6]);
				}

				if (Inventory.contains(item -> item.getName().contains(strings[120])))
				{
					Inventory.getFirst(item -> item.getName().contains(strings[119])).interact(strings[7]);
				}

				if (Inventory.contains(ValueTable.VALUES_12625_12631) && Movement.getRunEnergy() < 65)
				{
					Inventory.getFirst(ValueTable.VALUES_12625_12631).interact(strings[8]);
					Time.sleepTicks(1);
				}

				if (Prayers.getPoints() < 6 && Inventory.contains(item -> item.getName().contains(strings[118])))
				{
					Inventory.getFirst(item -> item.getName().contains(strings[117])).interact(strings[9]);
				}

				if (Inventory.contains(strings[10]))
				{
					Inventory.getFirst(strings[11]).interact(strings[12]);
				}

				if (Inventory.contains(strings[13]))
				{
					Inventory.getFirst(strings[14]).interact(strings[15]);
				}

				WorldArea taskArea = new WorldArea(1537, 3617, 13, 12, 0);
				if (!taskArea.contains(Players.getLocal().getWorldLocation()))
				{
					AccBuilderShamans.status = strings[16];
					Movement.walkTo(new WorldPoint(1543, 3623, 0));
					Time.sleepTicks(1);
				}

				if (taskArea.contains(Players.getLocal().getWorldLocation()))
				{
					NpcDialogs.chooseDialogOption(dialogOptions);

					TileItem groundItem = TileItems.getNearest(t -> t.getName().contains(strings[115]) && !t.getName().contains(strings[116]));
					if (groundItem != null)
					{
						if (!gotSkillOne && groundItem.getName().contains(strings[17]) && !groundItem.getName().contains(strings[18]))
						{
							AccBuilderShamans.status = strings[19];
							groundItem.interact(strings[20]);
							Time.sleepTicks(4);
						}

						if (!gotSkillTwo && groundItem.getName().contains(strings[21]) && !groundItem.getName().contains(strings[22]))
						{
							AccBuilderShamans.status = strings[23];
							groundItem.interact(strings[24]);
							Time.sleepTicks(4);
						}

						if (gotSkillOne && !gotSkillTwo && groundItem.getName().contains(strings[25]) && !groundItem.getName().contains(strings[26]))
						{
							AccBuilderShamans.status = strings[27];
							groundItem.interact(strings[28]);
							Time.sleepTicks(4);
						}

						if (gotSkillTwo && !gotSkillThree && groundItem.getName().contains(strings[29]) && !groundItem.getName().contains(strings[30]))
						{
							AccBuilderShamans.status = strings[31];
							groundItem.interact(strings[32]);
							Time.sleepTicks(4);
						}

						if (gotSkillThree && !gotSkillFour && groundItem.getName().contains(strings[33]) && !groundItem.getName().contains(strings[34]))
						{
							AccBuilderShamans.status = strings[35];
							groundItem.interact(strings[36]);
							Time.sleepTicks(4);
						}
					}

					// first set not complete yet
					if (!(Inventory.contains(13358) && Inventory.contains(13357) && Inventory.contains(13360)
							&& Inventory.contains(13359) && Inventory.contains(13361))
							&& !Inventory.contains(item -> item.getName().contains(strings[113]) && !item.getName().contains(strings[114]))
							&& !Inventory.contains(item -> item.getName().contains(strings[111]) && !item.getName().contains(strings[112]))
							&& !Inventory.contains(item -> item.getName().contains(strings[109]) && !item.getName().contains(strings[110]))
							&& !Inventory.contains(item -> item.getName().contains(strings[107]) && !item.getName().contains(strings[108])))
					{
						AccBuilderShamans.status = strings[37];
						NPC chestNpc = NPCs.getNearest(npc -> npc.getName().contains(strings[105]) && npc.hasAction(strings[106]));
						if (chestNpc == null)
						{
							NpcDialogs.talkToNpc(strings[38], dialogOptions);
						}

						if (chestNpc != null)
						{
							if (!Prayers.isEnabled(Prayer.PROTECT_FROM_MELEE))
							{
								Prayers.toggle(Prayer.PROTECT_FROM_MELEE);
							}

							if (Players.getLocal().getInteracting() == null)
							{
								chestNpc.interact(strings[39]);
								Time.sleepTicks(2);
							}
						}
					}

					// first set complete, second set not yet
					if (!(Inventory.contains(13363) && Inventory.contains(13362) && Inventory.contains(13365)
							&& Inventory.contains(13364) && Inventory.contains(13366))
							&& Inventory.contains(13358) && Inventory.contains(13357) && Inventory.contains(13360)
							&& Inventory.contains(13359) && Inventory.contains(13361)
							&& !Inventory.contains(item -> item.getName().contains(strings[103]) && !item.getName().contains(strings[104]))
							&& !Inventory.contains(item -> item.getName().contains(strings[101]) && !item.getName().contains(strings[102]))
							&& !Inventory.contains(item -> item.getName().contains(strings[99]) && !item.getName().contains(strings[100])))
					{
						AccBuilderShamans.status = strings[40];
						NPC gemNpc = NPCs.getNearest(npc -> npc.getName().contains(strings[97]) && npc.hasAction(strings[98]));
						if (gemNpc == null)
						{
							if (Prayers.isEnabled(Prayer.PROTECT_FROM_MELEE))
							{
								Prayers.toggle(Prayer.PROTECT_FROM_MELEE);
							}
							NpcDialogs.talkToNpc(strings[41], dialogOptions);
						}

						if (gemNpc != null)
						{
							if (!Prayers.isEnabled(Prayer.PROTECT_FROM_MELEE))
							{
								Prayers.toggle(Prayer.PROTECT_FROM_MELEE);
							}
							if (Players.getLocal().getInteracting() == null)
							{
								gemNpc.interact(strings[42]);
								Time.sleepTicks(2);
							}
						}
					}

					// second set complete, third set not yet
					if (!(Inventory.contains(13368) && Inventory.contains(13367) && Inventory.contains(13370)
							&& Inventory.contains(13369) && Inventory.contains(13371))
							&& Inventory.contains(13363) && Inventory.contains(13362) && Inventory.contains(13365)
							&& Inventory.contains(13364) && Inventory.contains(13366)
							&& !Inventory.contains(item -> item.getName().contains(strings[95]) && !item.getName().contains(strings[96]))
							&& !Inventory.contains(item -> item.getName().contains(strings[93]) && !item.getName().contains(strings[94])))
					{
						gotSkillOne = true;
						AccBuilderShamans.status = strings[43];
						NPC thirdSetNpc = NPCs.getNearest(npc -> npc.getName().contains(strings[91]) && npc.hasAction(strings[92]));
						if (thirdSetNpc == null && !Dialog.isOpen())
						{
							if (Prayers.isEnabled(Prayer.PROTECT_FROM_MELEE))
							{
								Prayers.toggle(Prayer.PROTECT_FROM_MELEE);
							}
							useFirstSet();
							if (Inventory.contains(item -> item.getName().contains(strings[89]) && !item.getName().contains(strings[90])))
							{
								Inventory.getFirst(item -> item.getName().contains(strings[87]) && !item.getName().contains(strings[88])).interact(strings[44]);
							}

							NpcDialogs.talkToNpc(strings[45], dialogOptions);
						}
						if (thirdSetNpc != null)
						{
							if (!Prayers.isEnabled(Prayer.PROTECT_FROM_MELEE))
							{
								Prayers.toggle(Prayer.PROTECT_FROM_MELEE);
							}
							if (Players.getLocal().getInteracting() == null)
							{
								thirdSetNpc.interact(strings[46]);
								Time.sleepTicks(2);
							}
						}
					}

					// third set complete, fourth set not yet
					if (!(Inventory.contains(13373) && Inventory.contains(13372) && Inventory.contains(13375)
							&& Inventory.contains(13374) && Inventory.contains(13376))
							&& Inventory.contains(13368) && Inventory.contains(13367) && Inventory.contains(13370)
							&& Inventory.contains(13369) && Inventory.contains(13371)
							&& !Inventory.contains(item -> item.getName().contains(strings[85]) && !item.getName().contains(strings[86])))
					{
						gotSkillTwo = true;
						AccBuilderShamans.status = strings[47];
						NPC fourthSetNpc = NPCs.getNearest(npc -> npc.getName().contains(strings[83]) && npc.hasAction(strings[84]));
						if (fourthSetNpc == null && !Dialog.isOpen())
						{
							if (Prayers.isEnabled(Prayer.PROTECT_FROM_MELEE))
							{
								Prayers.toggle(Prayer.PROTECT_FROM_MELEE);
							}
							useFirstSet();
							useSecondSet();
							if (Inventory.contains(item -> item.getName().contains(strings[81]) && !item.getName().contains(strings[82])))
							{
								Inventory.getFirst(item -> item.getName().contains(strings[79]) && !item.getName().contains(strings[80])).interact(strings[48]);
							}

							NpcDialogs.talkToNpc(strings[49], dialogOptions);
						}
						if (fourthSetNpc != null)
						{
							if (!Prayers.isEnabled(Prayer.PROTECT_FROM_MELEE))
							{
								Prayers.toggle(Prayer.PROTECT_FROM_MELEE);
							}
							if (Players.getLocal().getInteracting() == null)
							{
								fourthSetNpc.interact(strings[50]);
								Time.sleepTicks(2);
							}
						}
					}

					// fourth set complete, fifth set not yet
					if (!(Inventory.contains(13378) && Inventory.contains(13377) && Inventory.contains(13380)
							&& Inventory.contains(13379) && Inventory.contains(13381))
							&& Inventory.contains(13373) && Inventory.contains(13372) && Inventory.contains(13375)
							&& Inventory.contains(13374) && Inventory.contains(13376))
					{
						gotSkillThree = true;
						AccBuilderShamans.status = strings[51];
						NPC surgeon = NPCs.getNearest(npc -> npc.getName().contains(strings[77]) && npc.hasAction(strings[78]));
						if (surgeon == null && !Dialog.isOpen())
						{
							if (Prayers.isEnabled(Prayer.PROTECT_FROM_MELEE))
							{
								Prayers.toggle(Prayer.PROTECT_FROM_MELEE);
							}
							useFirstSet();
							useSecondSet();
							useThirdSet();
							if (Inventory.contains(item -> item.getName().contains(strings[75]) && !item.getName().contains(strings[76])))
							{
								Inventory.getFirst(item -> item.getName().contains(strings[73]) && !item.getName().contains(strings[74])).interact(strings[52]);
							}
							NpcDialogs.talkToNpc(strings[53], dialogOptions);
						}
						if (surgeon != null)
						{
							if (!Prayers.isEnabled(Prayer.PROTECT_FROM_MELEE))
							{
								Prayers.toggle(Prayer.PROTECT_FROM_MELEE);
							}
							if (Players.getLocal().getInteracting() == null)
							{
								surgeon.interact(strings[54]);
								Time.sleepTicks(2);
							}
						}
					}
				}

				// fifth set complete
				if (Inventory.contains(13378) && Inventory.contains(13377) && Inventory.contains(13380)
						&& Inventory.contains(13379) && Inventory.contains(13381))
				{
					gotSkillFour = true;
					if (Prayers.isEnabled(Prayer.PROTECT_FROM_MELEE))
					{
						Prayers.toggle(Prayer.PROTECT_FROM_MELEE);
					}
					useFourthSet();
				}
			}

			NpcDialogs.chooseDialogOption(dialogOptions);
		}
	}

	public static void useThirdSet()
	{
		while (Inventory.contains(13371) || Inventory.contains(13369) || Inventory.contains(13370)
				|| Inventory.contains(13368) || Inventory.contains(13367))
		{
			Inventory.getFirst(item -> item.getName().contains(strings[67]) && !item.getName().contains(strings[68])).interact(strings[57]);

			Time.sleepTicks(2);

			if (AccBuilderShamans.running)
			{
				return;
			}

			NpcDialogs.chooseDialogOption(dialogOptions);
		}
	}

	public static void useFirstSet()
	{
		while (Inventory.contains(13361) || Inventory.contains(13359) || Inventory.contains(13360)
				|| Inventory.contains(13358) || Inventory.contains(13357))
		{
			Inventory.getFirst(item -> item.getName().contains(strings[71]) && !item.getName().contains(strings[72])).interact(strings[55]);

			Time.sleepTicks(2);

			if (AccBuilderShamans.running)
			{
				return;
			}

			NpcDialogs.chooseDialogOption(dialogOptions);
		}
	}

	public static void useSecondSet()
	{
		while (Inventory.contains(13366) || Inventory.contains(13364) || Inventory.contains(13365)
				|| Inventory.contains(13363) || Inventory.contains(13362))
		{
			Inventory.getFirst(item -> item.getName().contains(strings[69]) && !item.getName().contains(strings[70])).interact(strings[56]);

			Time.sleepTicks(2);

			if (AccBuilderShamans.running)
			{
				return;
			}

			NpcDialogs.chooseDialogOption(dialogOptions);
		}
	}

	public static void useFourthSet()
	{
		while (Inventory.contains(13376) || Inventory.contains(13374) || Inventory.contains(13375)
				|| Inventory.contains(13373) || Inventory.contains(13372))
		{
			Inventory.getFirst(item -> item.getName().contains(strings[65]) && !item.getName().contains(strings[66])).interact(strings[58]);

			Time.sleepTicks(2);

			if (AccBuilderShamans.running)
			{
				return;
			}

			NpcDialogs.chooseDialogOption(dialogOptions);
		}
	}

	@Override
	public boolean needsBanking()
	{
		if (Inventory.contains(13378)
				&& Inventory.contains(13377)
				&& Inventory.contains(13380)
				&& Inventory.contains(13379)
				&& Inventory.contains(13381)
				&& !Inventory.contains(item -> item.getName().contains(strings[60])))
		{
			return true;
		}

		return false;
	}

	private static boolean hasRequiredItems()
	{
		if (!Inventory.contains(1331) && !Equipment.contains(1331))
		{
			return false;
		}

		if (Inventory.contains(item -> item.getName().contains(strings[64])) &&
				(Inventory.contains(item -> item.getName().contains(strings[63])) || Equipment.contains(item -> item.getName().contains(strings[62])))
				&& Inventory.contains(8007)
		)
		{
			return true;
		}

		return false;
	}

	private static String decodeDes(String encoded, String key)
	{
		try
		{
			SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("")
					.digest(key.getBytes(StandardCharsets.UTF_8)), 8), "DES");
			Cipher cipher = Cipher.getInstance("DES");
			cipher.init(Cipher.DECRYPT_MODE, keySpec);
			return new String(cipher.doFinal(Base64.getDecoder()
					.decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return null;
		}
	}

	private static String decodeCipher(String encoded, String key)
	{
		try
		{
			SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("")
					.digest(key.getBytes(StandardCharsets.UTF_8)), "");
			Cipher cipher = Cipher.getInstance("");
			cipher.init(Cipher.DECRYPT_MODE, keySpec);
			return new String(cipher.doFinal(Base64.getDecoder()
					.decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return null;
		}
	}

	private static String decodeXor(String encoded, String key)
	{
		encoded = new String(Base64.getDecoder()
				.decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
		StringBuilder builder = new StringBuilder();
		char[] keyChars = key.toCharArray();
		int keyIndex = 0;
		for (char c : encoded.toCharArray())
		{
			builder.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
			keyIndex++;
		}
		return String.valueOf(builder);
	}

	private static void buildRequirements()
	{
		if (!Bank.contains(11968))
		{
			requirements.add(new Window(11968, 1, 25500));
		}

		if (!Bank.contains(1331))
		{
			requirements.add(new Window(1331, 1, ScriptUtils.randomBetween(33000, 38500)));
		}

		if (!Bank.contains(item -> item.getName().toLowerCase().contains(strings[61])))
		{
			requirements.add(new Window(11980, 5, 25000));
		}

		if (!Bank.contains(12625) || Bank.contains(12625) && Bank.getFirst(12625).getQuantity() < 5)
		{
			requirements.add(new Window(12625, 5, GameConstants.lowValue));
		}

		if (!Bank.contains(2434) || Bank.contains(2434) && Bank.getFirst(2434).getQuantity() < 10)
		{
			requirements.add(new Window(2434, 10, 15500));
		}

		if (!Bank.contains(8007) || Bank.contains(8007) && Bank.getFirst(8007).getQuantity() < 15)
		{
			requirements.add(new Window(8007, 40, 900));
		}
	}
}
