/*
 * Drives one step of a level-tiered account routine per call: while a purchase list is pending it
 * hands that list to BankItemCollector, and otherwise it banks for gear or equips it and trains.
 * runCycle is the hub. hasRequiredItems decides between banking and training, hasBankItems decides
 * between withdrawing and building a purchase list with buildBankList, and equipGear runs before
 * training. The shared static state is the active flag and the bankItems list. The encoded strings
 * and the int table are filled in a static block, and the ints must come first because the
 * decoders read them.
 */
package script.shaman.bank;

import gg.normetro.account.AccBuilderShamans;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import script.shaman.account.core.nodes.exchange.handlers.actions.market.common.items.trade.support.navigation.util.orders.bank.BankItemCollector;

import net.runelite.api.Skill;
import net.runelite.api.TileItem;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileItems;
import net.unethicalite.api.game.Combat;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.quests.QuestVarbits;

/**
 * Plugs into the surrounding task loop through needsBanking, execute, isRepeatable and getName,
 * while all real state is static and shared by every instance.
 */
public class AnimalMagnetismScript implements ScriptTask
{

	/**
	 * True while bankItems is being bought. runCycle sets it after buildBankList and clears it
	 * once the list holds fewer than constants[1] (1) entries, meaning it is empty.
	 */
	public static boolean active;
	/**
	 * Filled only by buildBankList and passed to BankItemCollector.runTrades on every cycle while
	 * active is set.
	 */
	public static List<Window> bankItems = new ArrayList<>();

	/**
	 * Indexed 0 to 59 by fixed slot, and each slot is filled once by initStrings.
	 */
	private static String[] strings;
	/**
	 * Shared by game logic and decoders alike, so some slots double up: constants[2] (2) is both a
	 * tick sleep and the cipher mode, and constants[1] is a quantity, a sleep and a list-size
	 * threshold.
	 */
	private static int[] constants;

	// Encoded strings, decoded once when the class is loaded.
	private static void initStrings()
	{
		// Both decrypt helpers return null from their catch, so a slot can hold null when its
		// decode throws.
		strings = new String[60];
		strings[0] = decryptDes("", "");
		strings[1] = decryptCipher("", "");
		strings[2] = decodeXor("", "");
		strings[3] = decryptCipher("", "");
		strings[4] = decryptDes("", "");
		strings[5] = decodeXor("", "");
		strings[6] = decryptDes("", "");
		strings[7] = decodeXor("", "");
		strings[8] = decryptCipher("", "");
		strings[9] = decryptCipher("", "");
		strings[10] = decryptDes("", "");
		strings[11] = decodeXor("", "");
		strings[12] = decryptCipher("", "");
		strings[13] = decodeXor("", "");
		strings[14] = decodeXor("", "");
		strings[15] = decodeXor("", "");
		strings[16] = decodeXor("", "");
		strings[17] = decryptDes("", "");
		strings[18] = decryptDes("", "");
		strings[19] = decryptDes("", "");
		strings[20] = decodeXor("", "");
		strings[21] = decodeXor("", "");
		strings[22] = decryptCipher("", "");
		strings[23] = decodeXor("", "");
		strings[24] = decryptDes("", "");
		strings[25] = decodeXor("", "");
		strings[26] = decryptDes("", "");
		strings[27] = decodeXor("", "");
		strings[28] = decryptDes("", "");
		strings[29] = decryptDes("", "");
		strings[30] = decodeXor("", "");
		strings[31] = decryptCipher("", "");
		strings[32] = decryptCipher("", "");
		strings[33] = decryptCipher("", "");
		strings[34] = decryptDes("", "");
		strings[35] = decryptDes("", "");
		strings[36] = decryptDes("", "");
		strings[37] = decodeXor("", "");
		strings[38] = decryptDes("", "");
		strings[39] = decodeXor("", "");
		strings[40] = decryptDes("", "");
		strings[41] = decryptDes("", "");
		strings[42] = decryptCipher("", "");
		strings[43] = decodeXor("", "");
		strings[44] = decodeXor("", "");
		strings[45] = decryptDes("", "");
		strings[46] = decryptCipher("", "");
		strings[47] = decodeXor("", "");
		strings[48] = decodeXor("", "");
		strings[49] = decryptDes("", "");
		strings[50] = decryptCipher("", "");
		strings[51] = decryptDes("", "");
		strings[52] = decodeXor("", "");
		strings[53] = decodeXor("", "");
		strings[54] = decryptCipher("", "");
		strings[55] = decryptDes("", "");
		strings[56] = decryptCipher("", "");
		strings[57] = decryptCipher("", "");
		strings[58] = decryptDes("", "");
		strings[59] = decryptDes("", "");
	}

	/**
	 * True at Ranged 50 (constants[7]) or above, the same threshold that picks the gear tier in
	 * runCycle.
	 */
	@Override
	public boolean needsBanking()
	{
		return Skills.getLevel(Skill.RANGED) >= constants[7];
	}

	/**
	 * Does at most one phase per call, buying, banking or training, and depends on being called
	 * repeatedly to advance.
	 */
	public static void runCycle()
	{
		// The ternary evaluates to active itself.
		if (active ? 1 != 0 : 0 != 0)
		{
			AccBuilderShamans.status = strings[0];
			BankItemCollector.runTrades(bankItems);
			// If runTrades leaves the list empty, the flag clears here and the block below runs in
			// the same call.
			if (bankItems.size() < constants[1])
			{
				System.out.println(strings[1]);
				active = false;
			}
		}

		// Equivalent to !active, so it is read after the trade block may have cleared the flag.
		if (active ? 1 == 0 : 0 == 0)
		{


			if (!hasRequiredItems())
			{
				BankLocation nearest = BankLocation.getNearest();

				// Kept as two separate ifs so the location is re-read after walkToBank, which lets
				// banking start in the same call if the walk has already arrived.
				if (nearest != null && !nearest.getArea().contains(Players.getLocal().getWorldLocation()))
				{
					AccBuilderShamans.status = strings[2];
					BankWalker.walkToBank(nearest);
				}

				if (nearest != null && nearest.getArea().contains(Players.getLocal().getWorldLocation()))
				{
					AccBuilderShamans.status = strings[3];

					// Means the bank is closed. It waits up to constants[4] (5000 ms) for it to
					// open, then 3 more ticks.
					if (Bank.isOpen() ? 1 == 0 : 0 == 0)
					{
						BankWalker.openNearestBank();
						Time.sleepUntil(() -> Bank.isOpen(), constants[4]);
						Time.sleepTicks(constants[3]);
					}

					// Checked again because the wait above can time out with the bank still
					// closed.
					if (Bank.isOpen())
					{
						// Emptying inventory and equipment first means the withdrawals below start
						// from a known empty state and the free-slot count at the end is
						// predictable.
						if (Inventory.getAll().size() > 0)
						{
							Bank.depositInventory();
							Time.sleepTicks(constants[5]);
						}

						if (Equipment.getAll().size() > 0)
						{
							Bank.depositEquipment();
							Time.sleepTicks(constants[2]);
						}

						// When the bank lacks the tier's set, it records what to buy, switches to
						// buying and returns, so no withdrawals happen this cycle.
						if (hasBankItems() ? 1 == 0 : 0 == 0)
						{
							buildBankList();
							System.out.println(strings[4]);
							active = true;
							return;
						}

						// The two tiers split at Ranged 50 and are exclusive. For example, level
						// 50 takes this branch only.
						if (Skills.getLevel(Skill.RANGED) >= constants[7])
						{
							BankWalker.withdrawItem(constants[8], constants[1]);
							BankWalker.withdrawItem(constants[9], constants[1]);
							BankWalker.withdrawItem(constants[10], constants[1]);
							Bank.withdrawAll(constants[11], Bank.WithdrawMode.ITEM);
						}

						if (Skills.getLevel(Skill.RANGED) < constants[7])
						{
							BankWalker.withdrawItem(constants[12], constants[1]);
							BankWalker.withdrawItem(constants[13], constants[1]);
							BankWalker.withdrawItem(constants[14], constants[1]);
							// Each withdrawAll is followed by a 1-tick sleep before the next
							// withdrawal.
							Bank.withdrawAll(constants[15], Bank.WithdrawMode.ITEM);
							Time.sleepTicks(constants[1]);
							Bank.withdrawAll(constants[16], Bank.WithdrawMode.ITEM);
							Time.sleepTicks(constants[1]);
							BankWalker.withdrawItem(constants[17], constants[1]);
						}

						// These withdrawals happen at every level.
						BankWalker.withdrawItem(constants[18], constants[1]);
						BankWalker.withdrawItem(constants[19], constants[1]);
						BankWalker.withdrawItem(constants[20], constants[1]);
						BankWalker.withdrawItem(constants[21], constants[1]);

						BankWalker.withdrawItem(constants[22], constants[1]);
						BankWalker.withdrawItem(constants[23], constants[24]);

						BankWalker.withdrawItem(constants[25], constants[24]);

						// Must come last because it fills whatever free slots remain after the
						// other withdrawals with item constants[26].
						BankWalker.withdrawItem(constants[26], Inventory.getFreeSlots());
					}
				}
			}

			// Re-evaluated after banking, so a cycle that just withdrew everything can go on to
			// equip and train.
			if (hasRequiredItems() ? 1 != 0 : 0 != 0)
			{
				equipGear();

				// Ranged 30 (constants[27]) splits training: below it the AlchemyBot routine runs,
				// and at or above it ground pickup and the area task run.
				if (Skills.getLevel(Skill.RANGED) < constants[27])
					AlchemyBot.walkAndAttack();

				if (Skills.getLevel(Skill.RANGED) >= constants[27])
				{

					// Only stacks of item constants[16] holding at least constants[41] (15)
					// qualify. It acts on the nearest one and waits 4 ticks.
					TileItem nearest = TileItems.getNearest(item -> item.getId() == constants[16] && item.getQuantity() >= constants[41]);

					if (nearest != null)
					{
						nearest.interact(strings[5]);
						Time.sleepTicks(constants[6]);
					}

					ShamansAreaTask.execute();
				}
			}
		}
	}

	// Each required item must be either carried or worn.
	private static boolean hasRequiredItems()
	{
		if (Skills.getLevel(Skill.RANGED) >= constants[7] && Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == constants[48] && Skills.getLevel(Skill.DEFENCE) >= constants[38])
		{
			return (Inventory.contains(constants[9]) || Equipment.contains(constants[9]))
					&& (Inventory.contains(constants[10]) || Equipment.contains(constants[10]))
					&& (Inventory.contains(strings[27]) || Equipment.contains(strings[28]))
					&& (Inventory.contains(strings[29]) || Equipment.contains(strings[30]))
					&& (Inventory.contains(constants[11]) || Equipment.contains(constants[11]))
					&& (Inventory.contains(constants[8]) || Equipment.contains(constants[8]))
					&& Inventory.contains(strings[31]) ? 1 != 0 : 0 != 0;
		} else if (Skills.getLevel(Skill.RANGED) >= constants[7] && Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == constants[48] && Skills.getLevel(Skill.DEFENCE) < constants[38])
		{
			return (Inventory.contains(constants[9]) || Equipment.contains(constants[9]))
					&& (Inventory.contains(strings[32]) || Equipment.contains(strings[33]))
					&& (Inventory.contains(strings[34]) || Equipment.contains(strings[35]))
					&& (Inventory.contains(strings[36]) || Equipment.contains(strings[37]))
					&& (Inventory.contains(constants[11]) || Equipment.contains(constants[11]))
					&& (Inventory.contains(constants[8]) || Equipment.contains(constants[8]))
					&& Inventory.contains(strings[38]) ? 1 != 0 : 0 != 0;
		} else if (Skills.getLevel(Skill.RANGED) >= constants[27] && Skills.getLevel(Skill.RANGED) < constants[7])
		{
			return (Inventory.contains(strings[39]) || Equipment.contains(strings[40]))
					&& (Inventory.contains(strings[41]) || Equipment.contains(strings[42]))
					&& (Inventory.contains(strings[43]) || Equipment.contains(strings[44]))
					&& (Inventory.contains(strings[45]) || Equipment.contains(strings[46]))
					&& (Inventory.contains(constants[16]) || Equipment.contains(constants[16]))
					&& Inventory.contains(strings[47]) ? 1 != 0 : 0 != 0;
		} else
		{
			return (Inventory.contains(strings[48]) || Equipment.contains(strings[49]))
					&& (Inventory.contains(strings[50]) || Equipment.contains(strings[51]))
					&& (Inventory.contains(strings[52]) || Equipment.contains(strings[53]))
					&& (Inventory.contains(strings[54]) || Equipment.contains(strings[55]))
					&& (Inventory.contains(constants[15]) || Equipment.contains(constants[15]))
					&& (Inventory.contains(constants[12]) || Equipment.contains(constants[12]))
					&& (Inventory.contains(constants[13]) || Equipment.contains(constants[13]))
					&& (Inventory.contains(constants[14]) || Equipment.contains(constants[14]))
					&& (Inventory.contains(constants[16]) || Equipment.contains(constants[16]))
					&& Inventory.contains(strings[56]) ? 1 != 0 : 0 != 0;
		}

	}

	/**
	 * Has only three tiers. Ranged 50 or above with Defence under 40 or the varbit not equal to
	 * 240 fails both earlier tests and lands in the last branch. In that branch item constants[15]
	 * also counts when worn.
	 */
	private static boolean hasBankItems()
	{
		if (Skills.getLevel(Skill.RANGED) >= constants[7] && Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == constants[48] && Skills.getLevel(Skill.DEFENCE) >= constants[38])
		{
			return Bank.contains(constants[9]) && Bank.contains(constants[10])
					&& Bank.contains(constants[18]) && Bank.contains(constants[20])
					&& Bank.contains(constants[11]) && Bank.contains(constants[8])
					&& Bank.contains(constants[26]) ? 1 != 0 : 0 != 0;
		} else if (Skills.getLevel(Skill.RANGED) >= constants[27] && Skills.getLevel(Skill.RANGED) < constants[7])
		{
			return Bank.contains(constants[17]) && Bank.contains(constants[19])
					&& Bank.contains(constants[18]) && Bank.contains(constants[20])
					&& Bank.contains(constants[16]) && Bank.contains(constants[26]) ? 1 != 0 : 0 != 0;
		} else
		{
			return Bank.contains(constants[17]) && Bank.contains(constants[19])
					&& Bank.contains(constants[18]) && Bank.contains(constants[20])
					&& Bank.contains(constants[12]) && Bank.contains(constants[23])
					&& Bank.contains(constants[13]) && Bank.contains(constants[14])
					&& (Bank.contains(constants[15]) || Equipment.contains(constants[15]))
					&& Bank.contains(constants[16]) && Bank.contains(constants[26]) ? 1 != 0 : 0 != 0;
		}

	}

	/**
	 * Adds one entry per missing item, each built from three constants. The Ranged 30 and 50
	 * thresholds gate which items are considered.
	 */
	private static void buildBankList()
	{
		if (Skills.getLevel(Skill.RANGED) < constants[27])
		{
			if (!Bank.contains(constants[12]))
				bankItems.add(new Window(constants[12], constants[1], constants[80]));
			if (!Bank.contains(constants[13]))
				bankItems.add(new Window(constants[13], constants[1], constants[80]));
			if (!Bank.contains(constants[14]))
				bankItems.add(new Window(constants[14], constants[1], constants[80]));
			// Also queued when the bank holds fewer than constants[81] (2000), not only when the
			// item is absent.
			if (!Bank.contains(constants[15]) || Bank.getFirst(constants[15]).getQuantity() < constants[81])
				bankItems.add(new Window(constants[15], constants[82], constants[34]));
		}

		if (!Bank.contains(constants[18]))
			bankItems.add(new Window(constants[18], constants[1], constants[83]));
		if (!Bank.contains(constants[19]))
			bankItems.add(new Window(constants[19], constants[1], constants[83]));
		if (!Bank.contains(constants[17]))
			bankItems.add(new Window(constants[17], constants[1], constants[83]));
		if (!Bank.contains(constants[20]))
			bankItems.add(new Window(constants[20], constants[1], constants[84]));
		// Only below Ranged 50, matching the tiers that use item constants[16].
		if (Skills.getLevel(Skill.RANGED) < constants[7])
			if (!Bank.contains(constants[16]))
				bankItems.add(new Window(constants[16], constants[85], constants[41]));
		if (!Bank.contains(constants[9]))
			bankItems.add(new Window(constants[9], constants[1], constants[86]));
		if (!Bank.contains(constants[10]))
			bankItems.add(new Window(constants[10], constants[1], constants[86]));
		// Only at Ranged 50 or above, the tier that withdraws all of item constants[11].
		if (Skills.getLevel(Skill.RANGED) >= constants[7])
			if (!Bank.contains(constants[11]))
				bankItems.add(new Window(constants[11], constants[82], constants[60]));
		if (!Bank.contains(constants[22]))
			bankItems.add(new Window(constants[22], constants[1], GameConstants.lowValue));
		if (!Bank.contains(constants[26]))
			bankItems.add(new Window(constants[26], constants[87], constants[88]));
		// Matched by lower-cased name containing strings[58], while the queued entry uses id
		// constants[89] with quantity constants[5] (5).
		if (!Bank.contains(item -> item.getName().toLowerCase().contains(strings[58])))
			bankItems.add(new Window(constants[89], constants[5], constants[90]));
		// Queued when the bank holds fewer than constants[24] (10), the amount runCycle withdraws.
		if (!Bank.contains(constants[91]) || !Bank.contains(constants[91]) || Bank.getFirst(constants[91]).getQuantity() < constants[24])
			bankItems.add(new Window(constants[91], constants[24], constants[92]));
		if (!Bank.contains(constants[23]) || !Bank.contains(constants[23]) || Bank.getFirst(constants[23]).getQuantity() < constants[24])
			bankItems.add(new Window(constants[23], constants[24], constants[92]));
	}

	/**
	 * Runs on every training cycle, so each check is written to be harmless when repeated: items
	 * are only acted on while in the inventory, or while not already worn.
	 */
	private static void equipGear()
	{
		if (Equipment.contains(constants[28]) || Equipment.contains(constants[29]) || Equipment.contains(constants[16]) || Equipment.contains(constants[11]) ||
				Equipment.contains(item -> item.getName().contains(strings[59])))
		{
			// Changes the style only when it differs, which avoids a redundant call each cycle.
			if (Combat.getAttackStyle() != Combat.AttackStyle.SECOND)
				Combat.setAttackStyle(Combat.AttackStyle.SECOND);
		}

		// Picks one item by Ranged level: under 5 gives constants[12], 5 to 19 gives
		// constants[13], and 20 or above gives constants[14]. Ranged 12, for example, handles
		// constants[13].
		if (Skills.getLevel(Skill.RANGED) < constants[27])
		{

			if (Inventory.contains(constants[28]))
				Inventory.getFirst(constants[28]).interact(strings[6]);

			if (Inventory.contains(constants[12]) && Skills.getLevel(Skill.RANGED) < constants[5])
				ScriptUtils.handleItem(constants[12]);

			if (Inventory.contains(constants[13]) && Skills.getLevel(Skill.RANGED) >= constants[5] &&
					Skills.getLevel(Skill.RANGED) < constants[31])
				ScriptUtils.handleItem(constants[13]);

			if (Inventory.contains(constants[14]) && Skills.getLevel(Skill.RANGED) >= constants[31])
				ScriptUtils.handleItem(constants[14]);

			if (Inventory.contains(constants[15]))
				ScriptUtils.handleItem(constants[15]);
		}

		if (Skills.getLevel(Skill.RANGED) >= constants[31])
		{
			if (Inventory.contains(strings[7]))
			{
				Inventory.getFirst(strings[8]).interact(strings[9]);
			}
		}

		// From Ranged 30 up the three items are acted on directly with the strings[10] to
		// strings[12] actions.
		if (Skills.getLevel(Skill.RANGED) >= constants[27])
		{
			if (Inventory.contains(constants[29]))
				Inventory.getFirst(constants[29]).interact(strings[10]);

			if (Inventory.contains(constants[35]))
				Inventory.getFirst(constants[35]).interact(strings[11]);

			if (Inventory.contains(constants[16]))
				Inventory.getFirst(constants[16]).interact(strings[12]);
		}

		if (Skills.getLevel(Skill.DEFENCE) < constants[38])
		{
			if (Inventory.contains(strings[13]))
			{
				Inventory.getFirst(strings[14]).interact(strings[15]);
			}
		}

		if (Skills.getLevel(Skill.RANGED) < constants[7])
		{
			if (Inventory.contains(strings[16]))
			{
				Inventory.getFirst(strings[17]).interact(strings[18]);
			}
		}

		if (Inventory.contains(strings[19]))
		{
			Inventory.getFirst(strings[20]).interact(strings[21]);
		}

		if (Inventory.contains(constants[21]))
			Inventory.getFirst(constants[21]).interact(strings[22]);

		// The quest varbit must equal constants[48] (240). The Ranged 50 and Defence 40 gates
		// inside mirror the first tier of hasRequiredItems.
		if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == constants[48])
		{
			if (Inventory.contains(constants[8]) && !Equipment.contains(constants[8]))
				Inventory.getFirst(constants[8]).interact(strings[23]);

			if (Skills.getLevel(Skill.RANGED) >= constants[7])
				if (Inventory.contains(constants[9]) && !Equipment.contains(constants[9]))
					Inventory.getFirst(constants[9]).interact(strings[24]);

			if (Skills.getLevel(Skill.RANGED) >= constants[7] && Skills.getLevel(Skill.DEFENCE) >= constants[38])
				if (Inventory.contains(constants[10]) && !Equipment.contains(constants[10]))
					Inventory.getFirst(constants[10]).interact(strings[25]);

			if (Skills.getLevel(Skill.RANGED) >= constants[7])
				if (Inventory.contains(constants[11]))
					Inventory.getFirst(constants[11]).interact(strings[26]);
		}
	}

	/**
	 * Exceptions from runCycle are printed and swallowed, and both paths return constants[87]
	 * (100), so a failed cycle does not stop the loop.
	 */
	@Override
	public int execute()
	{
		try
		{
			runCycle();
		} catch (Exception e)
		{
			e.printStackTrace();
			return constants[87];
		}
		return constants[87];
	}

	@Override
	public boolean isRepeatable()
	{
		// Returns false because constants[0] is 0.
		return constants[0] != 0;
	}

	// Base64-decodes the text and XORs it with the repeating key.
	private static String decodeXor(String str, String secret)
	{
		// The decoded bytes are turned back into a string before XOR, so the key applies per char.
		str = new String(Base64.getDecoder().decode(str.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
		StringBuilder stringBuilder = new StringBuilder();
		char[] keyChars = secret.toCharArray();
		int keyIndex = constants[0];

		char[] chars = str.toCharArray();
		int length = chars.length;

		for (int i = constants[0]; i < length; ++i)
		{
			char c = chars[i];
			// The key index advances once per char and wraps by modulo. With a 3-char key, char 4
			// uses key char 1.
			stringBuilder.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
			keyIndex++;
		}

		return String.valueOf(stringBuilder);
	}

	@Override
	public String getName()
	{
		// Reads slot 57, which initStrings fills before any instance exists.
		return strings[57];
	}


	/**
	 * Hashes the secret and keeps the first constants[33] (8) bytes as the DES key, then
	 * Base64-decodes and decrypts with mode constants[2] (2, Cipher.DECRYPT_MODE). Any exception
	 * yields null.
	 */
	private static String decryptDes(String str, String secret)
	{
		try
		{
			SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(secret.getBytes(StandardCharsets.UTF_8)), constants[33]), "DES");
			Cipher cipher = Cipher.getInstance("DES");
			cipher.init(constants[2], keySpec);
			return new String(cipher.doFinal(Base64.getDecoder().decode(str.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
		} catch (Exception e)
		{
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Same steps as decryptDes, but the whole digest is the key and the algorithm names come from
	 * the string arguments.
	 */
	private static String decryptCipher(String str, String secret)
	{
		try
		{
			SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(secret.getBytes(StandardCharsets.UTF_8)), "");
			Cipher cipher = Cipher.getInstance("");
			cipher.init(constants[2], keySpec);
			return new String(cipher.doFinal(Base64.getDecoder().decode(str.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
		} catch (Exception e)
		{
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Order matters: initStrings' decoders read constants[0], [2] and [33], so reversing these
	 * calls would index a null array.
	 */
	static
	{
		initConstants();
		initStrings();
	}

	// Item ids, level thresholds, quantities and prices used above.
	private static void initConstants()
	{
		// Slots are fixed by index and read everywhere. Thresholds include Ranged 50 (7), Ranged
		// 30 (27), Ranged 20 (31) and Defence 40 (38), and constants[4] is a 5000 ms timeout.
		constants = new int[97];
		constants[0] = 0;
		constants[1] = 1;
		constants[2] = 2;
		constants[3] = 3;
		constants[4] = 5000;
		constants[5] = 5;
		constants[6] = 4;
		constants[7] = 50;
		constants[8] = 10499;
		constants[9] = 2493;
		constants[10] = 2499;
		constants[11] = 810;
		constants[12] = 841;
		constants[13] = 843;
		constants[14] = 849;
		constants[15] = 882;
		constants[16] = 809;
		constants[17] = 1095;
		constants[18] = 1169;
		constants[19] = 1129;
		constants[20] = 11126;
		constants[21] = 1704;
		constants[22] = 12625;
		constants[23] = 8009;
		constants[24] = 10;
		constants[25] = 8010;
		constants[26] = 379;
		constants[27] = 30;
		constants[28] = 807;
		constants[29] = 8880;
		constants[30] = 6;
		constants[31] = 20;
		constants[32] = 7;
		constants[33] = 8;
		constants[34] = 9;
		constants[35] = 8882;
		constants[36] = 11;
		constants[37] = 12;
		constants[38] = 40;
		constants[39] = 13;
		constants[40] = 14;
		constants[41] = 15;
		constants[42] = 16;
		constants[43] = 17;
		constants[44] = 18;
		constants[45] = 19;
		constants[46] = 21;
		constants[47] = 22;
		constants[48] = 240;
		constants[49] = 23;
		constants[50] = 24;
		constants[51] = 25;
		constants[52] = 26;
		constants[53] = 27;
		constants[54] = 28;
		constants[55] = 29;
		constants[56] = 31;
		constants[57] = 32;
		constants[58] = 33;
		constants[59] = 34;
		constants[60] = 35;
		constants[61] = 36;
		constants[62] = 37;
		constants[63] = 38;
		constants[64] = 39;
		constants[65] = 41;
		constants[66] = 42;
		constants[67] = 43;
		constants[68] = 44;
		constants[69] = 45;
		constants[70] = 46;
		constants[71] = 47;
		constants[72] = 48;
		constants[73] = 49;
		constants[74] = 51;
		constants[75] = 52;
		constants[76] = 53;
		constants[77] = 54;
		constants[78] = 55;
		constants[79] = 56;
		constants[80] = 15000;
		constants[81] = 2000;
		constants[82] = 11000;
		constants[83] = 6666;
		constants[84] = 35446;
		constants[85] = 7000;
		constants[86] = 17120;
		constants[87] = 100;
		constants[88] = 320;
		constants[89] = 11980;
		constants[90] = 25000;
		constants[91] = 8007;
		constants[92] = 900;
		constants[93] = 57;
		constants[94] = 58;
		constants[95] = 59;
		constants[96] = 60;
	}
}
